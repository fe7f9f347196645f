package app.media2

import org.telegram.messenger.AndroidUtilities
import org.telegram.tgnet.RequestDelegate
import org.telegram.tgnet.TLObject
import org.telegram.tgnet.TLRPC

/**
 * Hands a messages answer to [MaintenanceCheckTask] on the UI thread, in the same mode: 0 passes the
 * message list to [callback], 1 reads the maintenance notice and plans from the pinned messages.
 */
class RequestCallback(private val mode: Int, private val callback: ((Any?) -> Any?)?) : RequestDelegate {
    override fun run(response: TLObject?, error: TLRPC.TL_error?) {
        AndroidUtilities.runOnUIThread(MaintenanceCheckTask(response, callback, mode))
    }
}

/** The same delegate under the name the settings sync uses. */
typealias MessagesRequestDelegate = RequestCallback
