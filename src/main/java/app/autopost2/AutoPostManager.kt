package app.autopost2

import android.util.Base64
import app.media2.MediaTask
import org.json.JSONObject
import org.telegram.messenger.AndroidUtilities
import org.telegram.tgnet.TLRPC
import java.io.ByteArrayInputStream
import java.util.zip.GZIPInputStream

/**
 * Keeps the auto-post tasks' cloud copies (scheduled messages to oneself) in step with the local
 * tasks: which tasks wait for an upload, which were deleted here and not yet in the cloud, and the
 * restore of tasks from the cloud copies.
 */
object AutoPostManager {
    /** Task id to the time its cloud copy was last written. */
    @JvmField
    val lastScanTimes = HashMap<Long, Long>()

    /** An upload pass (MediaTask kind 20) is running. */
    @JvmField
    var scheduled = false

    @JvmField
    var loaded = false

    /** Work waiting for the next restore from the cloud to finish. */
    @JvmField
    val pendingMessages = ArrayList<() -> Unit>()

    private fun pendingKey(account: Int) = "upload_pending_$account"

    private fun forgottenKey(account: Int) = "forgotten_$account"

    private fun idSet(key: String): LinkedHashSet<String> =
        LinkedHashSet(AutoPostTasks.prefs().getStringSet(key, emptySet()) ?: emptySet())

    /**
     * Marks the task's cloud copy as out of date. With [clearQueue] the upload pass starts at once;
     * otherwise the copy goes up with the next pass.
     */
    @JvmStatic
    fun markPending(account: Int, messageId: Long, clearQueue: Boolean) {
        val set = idSet(pendingKey(account))
        set.add(messageId.toString())
        AutoPostTasks.prefs().edit().putStringSet(pendingKey(account), set).apply()
        if (clearQueue) startUpload(account)
    }

    /** A task deleted here is "forgotten" until its deletion reached the cloud; its copy is then not restored. */
    @JvmStatic
    fun setForgotten(account: Int, messageId: Long, forgotten: Boolean) {
        val set = idSet(forgottenKey(account))
        if (forgotten) set.add(messageId.toString()) else set.remove(messageId.toString())
        AutoPostTasks.prefs().edit().putStringSet(forgottenKey(account), set).apply()
    }

    @JvmStatic
    fun isForgotten(account: Int, messageId: Long): Boolean = messageId.toString() in idSet(forgottenKey(account))

    /** Starts an upload pass unless one is running. */
    @JvmStatic
    fun startUpload(account: Int) {
        if (scheduled) return
        scheduled = true
        AndroidUtilities.runOnUIThread(MediaTask(account, 20))
    }

    /** Takes the next task id waiting for an upload off the list, or null when none waits. */
    @JvmStatic
    fun nextPending(account: Int): Long? {
        val set = idSet(pendingKey(account))
        val first = set.firstOrNull() ?: return null
        set.remove(first)
        AutoPostTasks.prefs().edit().putStringSet(pendingKey(account), set).apply()
        return first.toLongOrNull()
    }

    /** The cloud copy parts among the account's scheduled messages to itself. */
    @JvmStatic
    fun parseEntries(messages: List<TLRPC.Message>): ArrayList<AccountEntry> =
        messages.mapNotNullTo(ArrayList()) { AccountEntry.parse(it) }

    /** Restores from the scheduled messages to oneself, then starts uploading what waits. */
    @JvmStatic
    @JvmName("refreshChatsFromMessages")
    fun refreshChats(account: Int, messages: List<TLRPC.Message>) {
        refreshChats(account, parseEntries(messages))
        if (idSet(pendingKey(account)).isNotEmpty()) startUpload(account)
    }

    /**
     * Takes in the newest complete cloud copy of each chat's task when it is newer than the local
     * task: a copy with no parts deletes the task, any other replaces its settings (its runtime state
     * stays). Tasks deleted here and not yet deleted in the cloud are left alone.
     */
    @JvmStatic
    fun refreshChats(account: Int, entries: List<AccountEntry>) {
        val tasks = AutoPostTasks.loadTasks(account)
        var changed = false
        for ((chatId, group) in entries.groupBy { it.chatId }) {
            if (isForgotten(account, chatId)) continue
            val latest = group.maxWith(compareBy<AccountEntry> { it.tryTime }.thenBy { it.scheduleTime })
            val local = tasks.find { it.id == chatId }
            if (local != null && local.rev >= latest.tryTime) continue
            if (latest.partCount == 0) {
                if (local != null) {
                    tasks.remove(local)
                    changed = true
                }
                continue
            }
            val parts = group.filter { it.tryTime == latest.tryTime && it.scheduleTime == latest.scheduleTime }
                .associateBy { it.part }
            if ((1..latest.partCount).any { it !in parts }) continue
            val json = try {
                val bytes = Base64.decode((1..latest.partCount).joinToString("") { parts.getValue(it).data }, Base64.NO_WRAP)
                JSONObject(GZIPInputStream(ByteArrayInputStream(bytes)).use { String(it.readBytes(), Charsets.UTF_8) })
            } catch (e: Exception) {
                continue
            }
            val restored = AutoPostTasks.taskFromJson(json, false)
            restored.id = chatId
            restored.rev = latest.tryTime
            restored.scheduleTime = latest.scheduleTime
            restored.uploaded = true
            if (local != null) {
                restored.queueGen = local.queueGen
                restored.scheduled.addAll(local.scheduled)
                tasks[tasks.indexOf(local)] = restored
            } else {
                tasks.add(restored)
            }
            changed = true
        }
        if (changed) AutoPostTasks.saveTasks(account, tasks)
    }
}
