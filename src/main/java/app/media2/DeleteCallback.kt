package app.media2

import org.telegram.messenger.MessagesController
import org.telegram.tgnet.RequestDelegate
import org.telegram.tgnet.TLObject
import org.telegram.tgnet.TLRPC

/** Answer to a deletion of scheduled messages (kind 0): the updates it returns are applied. */
class DeleteCallback(private val account: Int, private val kind: Int) : RequestDelegate {
    override fun run(response: TLObject?, error: TLRPC.TL_error?) {
        if (response is TLRPC.Updates) {
            MessagesController.getInstance(account).processUpdates(response, false)
        }
    }
}
