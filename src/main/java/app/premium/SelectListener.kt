package app.premium

import org.telegram.messenger.AndroidUtilities
import org.telegram.tgnet.RequestDelegate
import org.telegram.tgnet.TLObject
import org.telegram.tgnet.TLRPC
import org.telegram.ui.ActionBar.BaseFragment

/**
 * Answer to a paid reaction sent for premium: hands the response or error, with the stars paid, the
 * result callback, the screen and the chat, to SettingsMessage's payment handling (its kind 0) on
 * the UI thread.
 */
class SelectListener(
    @JvmField val account: Int,
    @JvmField val starsCount: Long,
    @JvmField val callback: PaymentResultCallback,
    @JvmField val fragment: BaseFragment,
    @JvmField val chat: TLRPC.Chat
) : RequestDelegate {
    override fun run(response: TLObject?, error: TLRPC.TL_error?) {
        AndroidUtilities.runOnUIThread(
            SettingsMessage(account, response, starsCount, { result: Any? -> callback.invoke(result) }, error, fragment, chat)
        )
    }
}
