/*
 * Acts as a task mutation whose two ints mean different things by kind. In kind 0 the first goes
 * where UpdatesCallback passes an account id, and the second bounds dates and feeds updateStats.
 */
package app.autopost2

class TaskRecordUpdater(private val postRetentionHours: Int, private val timeoutSeconds: Int, private val kind: Int) : (ScheduledMessage) -> Unit {

    // Kind 0 drops the task's recorded posts; any other kind sets its batch size and timeout.
    override fun invoke(task: ScheduledMessage) {
        when (kind) {
            0 -> {
                AutoPostTasks.consumeDueSlots(postRetentionHours, task)
                // Bumping lastError makes any UpdatesCallback still holding the old value treat
                // its results as stale, so it queues them for deletion instead of recording them.
                task.lastError++
                task.attachments.forEach { attachment ->
                    val parts = attachment.split(":")
                    val peerId = parts.getOrNull(0)?.toLongOrNull() ?: return@forEach
                    val messageId = parts.getOrNull(1)?.toIntOrNull() ?: return@forEach
                    val date = parts.getOrNull(2)?.toIntOrNull() ?: Int.MAX_VALUE

                    // Entries read peer:message:date, as UpdatesCallback writes them. A bad peer
                    // or message id skips the entry, and a missing date counts as Int.MAX_VALUE,
                    // so "-100:5" is always queued.
                    if (date > timeoutSeconds) {
                        AutoPostTasks.addPendingDeletion(postRetentionHours, messageId, peerId)
                    }
                }
                task.attachments.clear()
                task.total = 0
                AutoPostTasks.updateStats(timeoutSeconds, task)
            }
            else -> {
                task.batchSize = postRetentionHours
                task.timeout = timeoutSeconds
            }
        }
    }
}
