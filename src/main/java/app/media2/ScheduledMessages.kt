package app.media2

import kotlin.jvm.internal.Ref
import org.telegram.messenger.Utilities
import org.telegram.messenger.a20
import org.telegram.messenger.dq
import org.telegram.tgnet.ConnectionsManager
import org.telegram.tgnet.TLRPC

object ScheduledMessages {

    // Sends the message at the counter's position, scheduled at the base date plus that position.
    // The callback gets true once every message has been sent.
    @JvmStatic
    fun sendMessagesInOrder(
        account: Int,
        timestamp: Int,
        dialogId: Long,
        cond: (Any?) -> Any?,
        sd: List<String>,
        dvoba_podozrenje: Ref.IntRef
    ) {

        if (dvoba_podozrenje.element >= sd.size) {
            cond.invoke(true)
            return
        }

        val sendMessage = TLRPC.TL_messages_sendMessage()
        sendMessage.peer = dq.t1(account).k1(dialogId)
        sendMessage.message = sd[dvoba_podozrenje.element]

        sendMessage.random_id = Utilities.b.nextLong()
        sendMessage.no_webpage = true
        sendMessage.silent = true
        sendMessage.schedule_date = dvoba_podozrenje.element + timestamp
        sendMessage.flags = sendMessage.flags or 1024

        ConnectionsManager.getInstance(account).sendRequest(
            sendMessage,
            HistoryRequestDelegate(account, timestamp, dialogId, cond, sd, dvoba_podozrenje)
        )
    }

    // Deletes the scheduled messages in chunks of 100 from the chat with the account's own user.
    @JvmStatic
    fun deleteScheduledMessages(account: Int, messageIds: ArrayList<Int>) {

        if (messageIds.isEmpty()) return

        val userId = a20.i(account).n
        val chunks = messageIds.chunked(100)

        chunks.forEach { id ->
            val del = TLRPC.TL_messages_deleteScheduledMessages()
            del.peer = dq.t1(account).k1(userId)
            del.id.addAll(id)

            ConnectionsManager.getInstance(account)
                .sendRequest(del, DeleteCallback(account, 0))
        }
    }
}
