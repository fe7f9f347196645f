package app.premium

import org.telegram.messenger.AndroidUtilities

/**
 * Feature requests. Premium comes only from the server's stars transactions, and the code names no
 * server call that grants a single feature, so a request is refused (answered false on the UI thread).
 */
object FeatureRequests {
    @JvmStatic
    fun send(account: Int, callback: FeatureRequestCallback) {
        AndroidUtilities.runOnUIThread { callback.invoke(false) }
    }
}
