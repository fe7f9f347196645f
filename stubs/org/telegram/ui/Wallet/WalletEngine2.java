// Stand-in for the base messenger's wallet engine; no wallet network is reached from here.
package org.telegram.ui.Wallet;

public class WalletEngine2 {

    /** Hands a wallet transaction to its callback. */
    public static void handleTransaction(org.telegram.messenger.TextureCallback callback, org.telegram.tgnet.tl.TL_wallet.walletTransaction transaction) {
        callback.onResult(transaction);
    }
}
