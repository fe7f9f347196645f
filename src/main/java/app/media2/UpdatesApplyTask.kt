/*
 * Runs on the UI thread after a send. An Updates response is applied to the account, the shared
 * counter is advanced, and ScheduledMessages.sendMessagesInOrder continues with the same
 * arguments; any other response sends false to the callback.
 */
package app.media2

import kotlin.jvm.internal.Ref
import org.telegram.messenger.MessagesController
import org.telegram.tgnet.TLObject
import org.telegram.tgnet.TLRPC

class UpdatesApplyTask(
    val response: TLObject?,
    val accountId: Int,
    val counter: Ref.IntRef,
    val callback: (Any?) -> Any?,
    val sources: List<String>,
    val chatId: Long,
    val flags: Int
) : Runnable {
    override fun run() {
        val account = accountId
        if (response is TLRPC.Updates) {
            MessagesController.getInstance(account).processUpdates(response, false)
            // Incremented before the call, so sendMessagesInOrder gets a count that includes this
            // response.
            counter.element++
            ScheduledMessages.sendMessagesInOrder(account, flags, chatId, callback, sources, counter)
        } else {
            callback.invoke(false)
        }
    }
}
