/*
 * Gathers the messages that copy a task's post from several parallel fetches, as (chatId, message
 * id, date) triples. Each instance handles one response, and all instances share one pending
 * counter and one results list. The response that brings the counter to zero passes the combined
 * list to the callback. A failed or non-messages response still counts down.
 */
package app.autopost2

import kotlin.jvm.internal.Ref
import org.telegram.tgnet.TLObject
import org.telegram.tgnet.TLRPC

class MessageCollector(
    private val pending: Ref.IntRef,
    private val callback: (ArrayList<Triple<Long?, Int, Int>>) -> Any?,
    private val results: ArrayList<Triple<Long?, Int, Int>>,
    private val task: ScheduledMessage,
    private val existing: List<TLRPC.Message>,
    private val chatId: Long?,
) : (TLObject?, TLRPC.TL_error?) -> Unit {
    override fun invoke(response: TLObject?, e: TLRPC.TL_error?) {
        val results = results
        if (response is TLRPC.messages_Messages) {
            response.messages.forEach { src ->
                val text = src.message ?: ""
                // Untagged messages count when they match a pending text without media, or an existing message by text and media.
                val matches = !text.contains("#chitgram_autopost") && if (task.chunks.isEmpty()) AutoPostTasks.isEmptyMedia(src.media) && task.pendingIds.any { it == text } else existing.any { ex ->
                    (ex.message ?: "") == text && let {
                        val a = ex.media
                        val b = src.media
                        // If either message has no media, both must have none. Photos and
                        // documents compare by their ids, and any other kind only needs the same
                        // class.
                        when {
                            AutoPostTasks.isEmptyMedia(a) || AutoPostTasks.isEmptyMedia(b) -> AutoPostTasks.isEmptyMedia(a) == AutoPostTasks.isEmptyMedia(b)
                            a is TLRPC.TL_messageMediaPhoto && b is TLRPC.TL_messageMediaPhoto -> a.photo?.id == b.photo?.id
                            a is TLRPC.TL_messageMediaDocument && b is TLRPC.TL_messageMediaDocument -> a.document?.id == b.document?.id
                            else -> a!!::class.java == b!!::class.java
                        }
                    }
                }

                if (matches) {
                    results.add(Triple(chatId, src.id, src.date))
                }
            }
        }
        // The counter must start at the number of requests sent. The callback runs only on the
        // step that reaches zero, so a miscounted start fires it early or never.
        pending.element--
        if (pending.element == 0) {
            callback(results)
        }
    }
}
