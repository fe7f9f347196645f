/*
 * Handles the reply to sending a task's post into one peer. An Updates reply is applied to
 * MessagesController, and its new scheduled messages are recorded on the task as peer:id:date
 * entries. This happens only if the reloaded task is enabled and its lastError still equals the
 * batch captured at send time; otherwise the messages are queued for deletion. An error reply goes
 * through ErrorHandler and marks the task pending.
 */
package app.autopost2

import org.telegram.messenger.MessagesController
import org.telegram.tgnet.TLObject
import org.telegram.tgnet.TLRPC
import org.telegram.tgnet.tl.TL_update

class UpdatesCallback(
    private val accountId: Int,
    private val task: ScheduledMessage,
    private val batch: Int,
    private val peerId: Long,
) : (TLObject?, TLRPC.TL_error?) -> Unit {
    override fun invoke(response: TLObject?, e: TLRPC.TL_error?) {
        val task = task
        val existing = task.messageId
        val batch = batch
        when (response) {
            is TLRPC.Updates -> {
                val instance = MessagesController.getInstance(accountId)
                instance.processUpdates(response, false)
                response.updates
                    .mapNotNull { update -> (update as? TL_update.TL_updateNewScheduledMessage)?.message }
                    .takeIf { it.isNotEmpty() }?.let {
                        // Tasks are reloaded instead of using the captured task, so changes made
                        // since the send are seen, such as TaskRecordUpdater bumping lastError.
                        val tasks2 = AutoPostTasks.loadTasks(accountId)
                        val curr = tasks2.find { t -> t.messageId == existing }
                        when {
                            curr != null && curr.lastError == batch && curr.enabled -> {
                                it.forEach { m -> curr.attachments.add("$peerId:${m.id}:${m.date}") }
                                AutoPostTasks.updateStats(AutoPostTasks.getServerTime(accountId), curr)
                                AutoPostTasks.saveTasks(accountId, tasks2)
                            }

                            else -> it.forEach { m -> AutoPostTasks.addPendingDeletion(accountId, m.id, peerId) }
                        }
                    }
            }

            else -> if (e != null) {
                AutoPostTasks.updateTask(accountId, existing, ErrorHandler(e.text ?: "", peerId, accountId))
                AutoPostManager.markPending(accountId, messageId = existing, clearQueue = true)
            }
        }
    }
}
