/*
 * Applies a failed send's error text to a scheduled task, as the mutation UpdatesCallback hands to
 * AutoPostTasks.updateTask. Wait-type errors leave the task unchanged, flood and lost-source
 * errors disable it, access errors drop the failing dialog from retryIds, and any other error is
 * only recorded; the errorText prefix shows which branch ran.
 */
package app.autopost2

import org.telegram.messenger.MessagesController
import org.telegram.messenger.e20

class ErrorHandler(
    private val error: String,
    private val dialogId: Long,
    private val accountId: Int,
) : (ScheduledMessage) -> Unit {
    override fun invoke(task: ScheduledMessage) {
        val channels = task.retryIds
        val error = error
        when {
            // Branches are checked top to bottom; these four wait prefixes change nothing, so the
            // task stays enabled and keeps its errorText.
            error.startsWith("FLOOD_WAIT") -> Unit
            error.startsWith("SLOWMODE_WAIT") -> Unit
            error.startsWith("SCHEDULE_TOO_MUCH") -> Unit
            error.startsWith("SCHEDULE_DATE") -> Unit
            error == "PEER_FLOOD" -> task.apply {
                enabled = false
                errorText = "SPAM"
            }
            error.startsWith("MESSAGE_ID_INVALID") ||
                error.startsWith("MESSAGE_IDS_EMPTY") ||
                error == "MESSAGE_EMPTY" -> task.apply {
                enabled = false
                errorText = "SOURCE_GONE"
            }
            error.startsWith("CHAT_WRITE_FORBIDDEN") ||
                error.startsWith("CHANNEL_PRIVATE") ||
                error.startsWith("USER_BANNED_IN_CHANNEL") ||
                error.startsWith("CHAT_SEND_") ||
                error.startsWith("PEER_ID_INVALID") ||
                error.startsWith("CHAT_ADMIN_REQUIRED") ||
                error.startsWith("CHAT_RESTRICTED") ||
                error.startsWith("CHANNEL_INVALID") -> {
                val id = dialogId
                // remove returns false if the dialog was already dropped, which leaves errorText
                // and lastTryTime untouched; the emptiness check below still runs.
                if (channels.remove(id)) {
                    // Negative ids are chats, positive ones are users.
                    val name = let {
                        val instance = MessagesController.getInstance(accountId)
                        when {
                            // A chat dialog is looked up by its negated id, so -123 reads chat
                            // 123; a missing chat or user falls back to the id's text.
                            id < 0 -> instance.getChat(-id)?.title
                            else -> instance.getUser(id)?.let { e20.p(it) }
                        } ?: id.toString()
                    }
                    task.errorText = "REMOVED:$name"
                    task.lastTryTime = System.currentTimeMillis()
                }
                if (channels.isEmpty()) {
                    task.enabled = false
                }
            }

            else -> task.errorText = "OTHER:$error"
        }
    }
}
