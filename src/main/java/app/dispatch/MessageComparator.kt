package app.dispatch

import app.autopost2.ScheduledMessage
import org.telegram.messenger.MessageObject
import org.telegram.tgnet.TLRPC

/**
 * Orderings chosen by kind: 3 puts settings backups (timestamp to parts) newest first; 4 and 5 put
 * messages newest first; 14, 15 and 16 put chat messages in chat order (oldest first); 21 puts auto-post
 * tasks oldest first, so the task kept without premium is the first one made.
 */
class MessageComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        3 -> compareValues(((b as Pair<*, *>).first as Number).toLong(), ((a as Pair<*, *>).first as Number).toLong())
        4, 5 -> {
            val x = a as TLRPC.Message
            val y = b as TLRPC.Message
            if (x.date != y.date) y.date.compareTo(x.date) else y.id.compareTo(x.id)
        }
        14, 15, 16 -> (a as MessageObject).getMessageId().compareTo((b as MessageObject).getMessageId())
        else -> {
            val x = a as ScheduledMessage
            val y = b as ScheduledMessage
            if (x.rev != y.rev) x.rev.compareTo(y.rev) else x.id.compareTo(y.id)
        }
    }
}
