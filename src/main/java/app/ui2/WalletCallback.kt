package app.ui2

import org.telegram.ui.Wallet.WalletRequest

/** Receives the outcome of a wallet request: the request when it went through, or the error text. */
fun interface WalletCallback {
    fun onResult(request: WalletRequest?, error: String?)
}
