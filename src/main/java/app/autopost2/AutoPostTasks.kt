/*
 * Schedules Telegram messages for each stored task, using the server-side scheduled-message
 * feature, and keeps the tasks as a JSON array in SharedPreferences, one key per account.
 * dispatchTask loads the tasks and picks slot times with getNextSlot. It builds a forward or send
 * request per target with buildSendRequest and hands it to RequestQueue. Each task's `scheduled`
 * list holds "dialog:…:date" strings; consumeDueSlots turns entries whose date has passed into
 * sentCount, and updateStats derives queued and next from what remains. Every change goes through
 * loadTasks, then a mutation, then saveTasks, and tasks are tied to one install through
 * getInstallId.
 */
package app.autopost2

import android.content.Context
import android.content.SharedPreferences
import app.autopost.AutopostLambda
import app.selnenex.PrefKeys
import app.dispatch.MessageComparator
import app.media2.MediaTask
import app.media2.PremiumSyncCallback
import app.premium.PremiumManager
import app.tasks.BackgroundTask
import java.util.Calendar
import java.util.UUID
import mf.s_2
import org.json.JSONArray
import org.json.JSONObject
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.ApplicationLoader
import org.telegram.messenger.ChatObject
import org.telegram.messenger.MessagesController
import org.telegram.messenger.Utilities
import org.telegram.tgnet.ConnectionsManager
import org.telegram.tgnet.TLObject
import org.telegram.tgnet.TLRPC

object AutoPostTasks {

    val cachedTasks = ArrayList<Runnable>()
    val knownIds = HashSet<String>()
    /**
     * Set by saveTasks before it posts BackgroundTask(14); while it stays true, later saves write
     * prefs but post nothing more.
     */
    var saveQueued = false

    /**
     * Adds "peerId:messageId" to a per-account string set. A fresh LinkedHashSet is built because
     * the set returned by SharedPreferences must not be edited in place, and a repeated pair
     * collapses into one entry. MediaTask(account, 18) is then posted to the UI thread.
     */
    fun addPendingDeletion(account: Int, messageId: Int, peerId: Long) {
        val k = PrefKeys.concat("pending_del_", account)
        val set = LinkedHashSet(prefs().getStringSet(k, emptySet()) ?: emptySet())
        set.add("$peerId:$messageId")
        prefs().edit().putStringSet(k, set).apply()
        AndroidUtilities.runOnUIThread(MediaTask(account, 18))
    }

    /**
     * Refreshes the stored task's counters, then drops this task's requests that RequestQueue has
     * not yet sent. If the task is still stored but belongs to another install that has already
     * been active, done is handed to fetchSourceMessages through AutopostLambda. Otherwise done
     * runs at once.
     */
    fun tryRunTask(account: Int, taskId: Long, task: ScheduledMessage?, done: () -> Any?) {
        val now = getServerTime(account)
        val updated = updateTask(account, taskId) {
            // queued becomes the sum of future entries per target; e.g. two future entries for
            // target A and one for B give 3.
            it.queued = it.targets.sumOf { d -> countSentTo(it, d, now) }
            it.next = getNextRunTime(account, it)
        }
        // drop queued send requests of this task
        val pending = RequestQueue.queue.iterator()
        while (pending.hasNext()) {
            val request = pending.next()
            if (request.fromTask && request.taskId == taskId) pending.remove()
        }
        // Uses the caller's snapshot `task`, not the refreshed copy returned by updateTask.
        val ownedElsewhere = task != null && task.owner.isNotEmpty() && task.owner != getInstallId() &&
            (task.sentCount > 0 || task.queued > 0 || task.lastSlot > 0)
        if (updated != null && ownedElsewhere) {
            fetchSourceMessages(account, AutopostLambda(done, account, 1), task!!)
            return
        }
        done.invoke()
    }

    /**
     * consumesPerSlot caps the requests built in one call. The first slot always runs, and each
     * further slot needs targets.size + offset ≤ consumesPerSlot. E.g. 2 targets and a cap of 5:
     * offsets 0 and 2 pass (4 ≤ 5), offset 4 gives 6 and stops, so two slots are filled.
     */
    @JvmStatic fun dispatchTask(account: Int, consumesPerSlot: Int, taskId: Long) {
        val tasks = loadTasks(account)
        val t = tasks.find { it.id == taskId } ?: return
        if (!t.enabled || !hasTargetsAndSources(t)) return
        val now = getServerTime(account)
        val sched = getIntervalMinutes(account)
        // Raises the interval to the account's floor: 60 minutes without premium, 10 with it.
        if (t.interval < sched) t.interval = sched
        if (t.owner.isEmpty()) t.owner = getInstallId()
        val targets = t.targets.take(if (PremiumManager.isPremiumActive(account)) 100 else 2)
        // gapSec matters only in timed mode, where getNextSlot keeps a slot at least gapSec - 1
        // seconds after the last one (3599 s without premium).
        val gapSec = if (PremiumManager.isPremiumActive(account)) 0 else sched * 60
        // scheduled entries: dialog id at index 0, schedule date at index 2
        val pendingPerDialog = HashMap<Long, Int>()
        // Counts future entries across all of the account's tasks, so the per-dialog cap of 80
        // applies across tasks.
        for (o in tasks) for (entry in o.scheduled) {
            val parts  = entry.split(":")
            val did = parts.getOrNull(0)?.toLongOrNull() ?: continue
            if ((parts.getOrNull(2)?.toIntOrNull() ?: 0) > now) pendingPerDialog[did] = (pendingPerDialog[did] ?: 0) + 1
        }
        // Starts from the busiest target's future count; the loop stops once that reaches 40,
        // adding one per filled slot.
        var alreadyPending = targets.maxOfOrNull { countSentTo(t, it, now) } ?: 0
        // A brand-new interval-mode task with no history gets its first slot 20 seconds from now,
        // with tight spacing.
        var immediate = t.lastSlot == 0 && t.sentCount == 0 && t.scheduled.isEmpty() && t.scheduleMode == 0
        var offset = 0
        while (alreadyPending < 40 && (offset == 0 || targets.size + offset <= consumesPerSlot)) {
            val cursor = if (immediate) now + 20 else getNextSlot(t, now, gapSec)
            // A cursor of 0 means timed mode found no slot; anything more than three days ahead is
            // also refused.
            if (cursor <= 0 || cursor > now + 86400 * 3) break
            val spread = if (immediate) 2 else -1
            val timed = t.scheduleMode == 1
            // Targets in one slot are staggered by spacing plus random jitter. E.g. interval mode,
            // cursor 1000, i = 2 gives 1050 plus 0–59 s; immediate gives 2 s steps with 0–4 s of
            // jitter.
            val spacing = if (spread >= 0) spread else if (timed) 8 else 25
            val jitter = if (timed || spread >= 0) 5 else 60
            targets.forEachIndexed { i, dialog ->
                if ((pendingPerDialog[dialog] ?: 0) >= 80) return@forEachIndexed
                pendingPerDialog[dialog] = (pendingPerDialog[dialog] ?: 0) + 1
                val schedAt = cursor + i * spacing + Utilities.b.nextInt(jitter)
                val request = buildSendRequest(account, t, dialog, schedAt)
                if (request != null) RequestQueue.enqueue(account, request, taskId, true,
                    UpdatesCallback(account, t, t.queueGen, dialog))
            }
            offset += targets.size
            t.lastSlot = cursor
            // Rotates to the next source message or text for the following slot. E.g. 3 sourceIds
            // and index 2 give 0; maxOf(1, …) avoids modulo by zero.
            t.variantIndex = (t.variantIndex + 1) % if (t.sourceIds.isNotEmpty()) t.sourceIds.size else maxOf(1, t.texts.size)
            alreadyPending++
            immediate = false
        }
        // createdAt is set only once, on the first dispatch that fills a slot.
        if (t.createdAt == 0 && t.lastSlot > 0) t.createdAt = now
        t.ownerSeen = now
        updateStats(now, t)
        saveTasks(account, tasks)
        AutoPostManager.markPending(account, taskId, false)
    }

    /**
     * Returns a forward of one source message when sourceIds exist, else a text send, else null.
     * Both use variantIndex to pick the item.
     */
    private fun buildSendRequest(account: Int, task: ScheduledMessage, dialog: Long, scheduleDate: Int): TLObject? {
        val rand = Utilities.b
        if (task.sourceIds.isNotEmpty()) {
            val m = MessagesController.getInstance(account)
            val req = TLRPC.TL_messages_forwardMessages()
            req.from_peer = m.getInputPeer(task.sourceDialogId)
            req.to_peer = m.getInputPeer(dialog)
            req.id.add(task.sourceIds[task.variantIndex % task.sourceIds.size])
            req.random_id.add(rand.nextLong())
            req.schedule_date = scheduleDate
            // Bit 1024 (flags.10 in the Telegram TL schema) marks schedule_date as present.
            req.flags = req.flags or 1024
            // Mode 0 forwards without the original author; bit 2048 marks drop_author.
            if (task.mode == 0) {
                req.drop_author = true
                req.flags = req.flags or 2048
            }
            return req
        }
        if (task.texts.isNotEmpty()) {
            val req = TLRPC.TL_messages_sendMessage()
            req.peer = MessagesController.getInstance(account).getInputPeer(dialog)
            req.message = task.texts[task.variantIndex % task.texts.size]
            req.random_id = rand.nextLong()
            req.schedule_date = scheduleDate
            req.flags = req.flags or 1024
            return req
        }
        return null
    }

    /**
     * Counts entries for dialogId whose date is still in the future; a missing or malformed date
     * reads as 0 and is never counted.
     */
    fun countSentTo(t: ScheduledMessage, dialogId: Long, now: Int): Int {
        if (t.scheduled.isEmpty()) return 0
        return t.scheduled.count { entry ->
            val p = entry.split(":")
            val did = p.getOrNull(0)?.toLongOrNull()
            (if (did != dialogId) false else (p.getOrNull(2)?.toIntOrNull() ?: 0) > now)
        }
    }

    /**
     * Timed mode (scheduleMode 1) treats `times` as minutes of the day and returns the first such
     * moment after base, searching today plus the next seven days in the device's default time
     * zone, or 0 if none. E.g. times [540, 1260] with base at 10:30 skips 09:00 and returns 21:00
     * the same day.
     */
    private fun getNextSlot(t: ScheduledMessage, now: Int, gapSec: Int): Int {
        if (t.scheduleMode == 1) {
            if (t.times.isEmpty()) return 0
            val base = if (t.lastSlot == 0) now + 60 else maxOf(now + 60, t.lastSlot + maxOf(0, gapSec - 1))
            val times = t.times.sorted()
            val cal = Calendar.getInstance()
            cal.timeInMillis = base * 1000L
            // first configured time of day (minutes) after base, up to a week ahead
            repeat(8) { day ->
                for (m in times) {
                    val slot = cal.clone() as Calendar
                    slot.add(Calendar.DAY_OF_YEAR, day)
                    slot.set(Calendar.HOUR_OF_DAY, m / 60)
                    slot.set(Calendar.MINUTE, m % 60)
                    slot.set(Calendar.SECOND, 0)
                    slot.set(Calendar.MILLISECOND, 0)
                    val sec = (slot.timeInMillis / 1000L).toInt()
                    if (sec > base) return sec
                }
            }
            return 0
        }
        // Interval mode: the slot is at least 120 s from now and interval minutes after the last
        // slot.
        val base = if (t.lastSlot == 0) now + 120 else maxOf(now + 120, t.lastSlot + t.interval * 60)
        // Equal start and end hours mean no allowed-hours window.
        if (t.startHour == t.endHour) return base
        val cal = Calendar.getInstance()
        cal.timeInMillis = base * 1000L
        val h = cal.get(Calendar.HOUR_OF_DAY)
        // When start < end the window is [start, end); otherwise it wraps midnight. E.g. 22–6
        // accepts 03:00 and rejects 12:00.
        val inWindow = if (t.startHour < t.endHour) !(h < t.startHour || h >= t.endHour) else !(h < t.startHour && h >= t.endHour)
        if (inWindow) return base
        // outside the allowed hours: move to the next start hour
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        // Past today's window the start moves to tomorrow. E.g. 9–22 at 23:00 gives 09:00 the next
        // day, while 05:00 gives 09:00 today.
        if (h >= t.endHour && t.startHour <= h) cal.add(Calendar.DAY_OF_YEAR, 1)
        cal.set(Calendar.HOUR_OF_DAY, t.startHour)
        var sec = (cal.timeInMillis / 1000L).toInt()
        // Guards against a computed start that does not fall after base by pushing it a full day
        // later.
        if (sec <= base) sec += 86400
        return sec
    }

    @JvmStatic fun getServerTime(account: Int): Int = ConnectionsManager.getInstance(account).currentTime

    private fun scheduledTimes(t: ScheduledMessage): MutableList<Int> {
        val list = ArrayList<Int>()
        // Entries without a readable date are skipped.
        for (entry in t.scheduled) list.add(entry.split(":").getOrNull(2)?.toIntOrNull() ?: continue)
        return list
    }

    /**
     * queued counts every entry, including past ones not yet consumed; next is the earliest future
     * date, or 0 if none; statsAt is wall-clock milliseconds.
     */
    fun updateStats(now: Int, t: ScheduledMessage) {
        t.queued = t.scheduled.size
        t.next = scheduledTimes(t).filter { it > now }.minOrNull() ?: 0
        t.statsAt = System.currentTimeMillis()
    }

    /**
     * Treats entries whose date has passed as sent: it removes them, bumps sentCount and keeps the
     * latest such date in lastSentAt. Entries without a readable date stay. It returns whether
     * anything changed, and the caller must save.
     */
    @JvmStatic fun consumeDueSlots(account: Int, t: ScheduledMessage): Boolean {
        val now = getServerTime(account)
        var dirty = false
        val it = t.scheduled.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            val sec = entry.split(":").getOrNull(2)?.toIntOrNull() ?: continue
            if (sec > now) continue
            it.remove(); t.sentCount++
            if (sec > t.lastSentAt) t.lastSentAt = sec
            dirty = true
        }
        if (dirty) updateStats(now, t)
        return dirty
    }

    fun refreshSentCounts(account: Int) {
        val tasks = loadTasks(account)
        var dirty = false
        tasks.forEach { if (consumeDueSlots(account, it)) dirty = true }
        if (dirty) saveTasks(account, tasks)
    }

    /**
     * With no sourceIds the callback gets an empty list at once. Otherwise the source messages are
     * requested, by channel when the source is a channel and by plain ids otherwise.
     */
    @JvmStatic fun fetchSourceMessages(account: Int, callback: Function1<*, *>, task: ScheduledMessage) {
        val result = PremiumSyncCallback(account, callback, task)
        if (task.sourceIds.isEmpty()) { result.invoke(emptyList<Any?>()); return }
        val c = MessagesController.getInstance(account)
        // A negative dialog id denotes a chat whose id is its negation.
        val chat: TLRPC.Chat? = if (task.sourceDialogId < 0) c.getChat(-task.sourceDialogId) else null
        val req = if (chat != null && ChatObject.isChannel(chat)) {
            TLRPC.TL_channels_getMessages().apply { channel = MessagesController.getInputChannel(chat); id.addAll(task.sourceIds) }
        } else {
            TLRPC.TL_messages_getMessages().apply { id.addAll(task.sourceIds) }
        }
        // Enqueued with taskId 0 and fromTask false, so tryRunTask's purge never removes it.
        RequestQueue.enqueue(account, req, 0L, false, s_2(result, 3))
    }

    fun prefs(): SharedPreferences =
        ApplicationLoader.applicationContext.getSharedPreferences("chitgram_autopost", Context.MODE_PRIVATE)

    @JvmStatic fun findTask(account: Int, taskId: Long): ScheduledMessage? =
        loadTasks(account).find { it.id == taskId }

    /**
     * Missing keys fall back to defaults: enabled, 60-minute interval, 9–22 window. withRuntime
     * also reads queueGen, uploaded and the scheduled entries.
     */
    fun taskFromJson(o: JSONObject, withRuntime: Boolean): ScheduledMessage {
        val t = ScheduledMessage()
        t.id = o.optLong("id")
        t.enabled = o.optBoolean("enabled", true)
        t.name = o.optString("name")
        t.mode = o.optInt("mode", 0)
        t.sourceDialogId = o.optLong("sourceDialogId")
        o.optJSONArray("sourceIds")?.let { for (i in 0 until it.length()) t.sourceIds.add(it.getInt(i)) }
        o.optJSONArray("texts")?.let { for (i in 0 until it.length()) t.texts.add(it.getString(i)) }
        o.optJSONArray("targets")?.let { for (i in 0 until it.length()) t.targets.add(it.getLong(i)) }
        t.scheduleMode = o.optInt("scheduleMode", 0)
        t.interval = o.optInt("interval", 60)
        t.startHour = o.optInt("startHour", 9)
        t.endHour = o.optInt("endHour", 22)
        o.optJSONArray("times")?.let { for (i in 0 until it.length()) t.times.add(it.getInt(i)) }
        t.rev = o.optLong("rev")
        t.owner = o.optString("owner")
        t.variantIndex = o.optInt("variantIndex")
        // Without lastSlot, the value comes from filledUntil minus one interval, floored at 0.
        // E.g. filledUntil 10000 and interval 60 give 6400.
        t.lastSlot = if (o.has("lastSlot")) o.optInt("lastSlot") else maxOf(0, o.optInt("filledUntil") - t.interval * 60)
        t.createdAt = o.optInt("createdAt")
        t.sentCount = o.optInt("sentCount")
        t.lastSentAt = o.optInt("lastSentAt")
        // Stays null when the key is absent, matching taskToJson, which omits a null error.
        t.errorText = if (o.has("lastError")) o.optString("lastError") else null
        t.pausedUntil = o.optInt("pausedUntil")
        t.ownerSeen = o.optInt("ownerSeen")
        t.queued = o.optInt("queued")
        t.next = o.optInt("next")
        t.statsAt = o.optLong("statsAt")
        if (withRuntime) {
            t.queueGen = o.optInt("queueGen")
            t.uploaded = o.optBoolean("uploaded")
            o.optJSONArray("scheduled")?.let { for (i in 0 until it.length()) t.scheduled.add(it.getString(i)) }
        }
        return t
    }

    fun getIntervalMinutes(account: Int): Int = if (PremiumManager.isPremiumActive(account)) 10 else 60

    /**
     * Returns 0 for a disabled task or one without targets. For another install's task it trusts
     * the stored next only while it is still in the future; for its own task it uses the earliest
     * future entry.
     */
    fun getNextRunTime(account: Int, task: ScheduledMessage): Int {
        if (!task.enabled || task.targets.isEmpty()) return 0
        val now = getServerTime(account)
        if (!isOwnedByThisInstall(task)) return if (task.next > now) task.next else 0
        return scheduledTimes(task).filter { it > now }.minOrNull() ?: 0
    }

    /**
     * With premium, all task ids; otherwise only the first id after sorting with
     * MessageComparator(21), or an empty set when there are no tasks.
     */
    @JvmStatic fun getTargetIds(account: Int, tasks: ArrayList<ScheduledMessage>): Set<Long> =
        if (PremiumManager.isPremiumActive(account)) tasks.map { it.id }.toSet()
        else tasks.sortedWith(MessageComparator(21)).take(1).map { it.id }.toSet()

    /**
     * A web-page preview counts as no media, the same as a null or empty media.
     */
    fun isEmptyMedia(media: TLRPC.MessageMedia?): Boolean =
        media == null || media is TLRPC.TL_messageMediaEmpty || media is TLRPC.TL_messageMediaWebPage

    /**
     * Generates a 12-character hex id once and stores it; apply() updates the in-memory prefs at
     * once, so later calls read the same id.
     */
    @JvmStatic fun getInstallId(): String {
        prefs().getString("install_id", null)?.let { return it }
        val id = UUID.randomUUID().toString().replace("-", "").take(12)
        prefs().edit().putString("install_id", id).apply()
        return id
    }

    /**
     * A task with no owner counts as belonging to this install.
     */
    @JvmStatic fun isOwnedByThisInstall(t: ScheduledMessage): Boolean = t.owner.isEmpty() || t.owner == getInstallId()

    /**
     * Timed mode also needs at least one time of day.
     */
    @JvmStatic fun hasTargetsAndSources(t: ScheduledMessage): Boolean =
        t.targets.isNotEmpty() && (t.sourceIds.isNotEmpty() || t.texts.isNotEmpty()) && (t.scheduleMode != 1 || t.times.isNotEmpty())

    fun hasTarget(account: Int, dialogId: Long): Boolean = loadTasks(account).any { dialogId in it.targets }

    /**
     * Any parse error yields an empty list, so a corrupt value reads as no tasks at all.
     */
    @JvmStatic fun loadTasks(account: Int): ArrayList<ScheduledMessage> {
        val raw = prefs().getString("tasks_$account", null) ?: return ArrayList()
        return try {
            val list = ArrayList<ScheduledMessage>()
            val arr = JSONArray(raw)
            for (i in 0 until arr.length()) list.add(taskFromJson(arr.getJSONObject(i), true))
            list
        } catch (_: Exception) {
            ArrayList()
        }
    }

    /**
     * Claims ownerless tasks and stamps rev on the first save. It then replaces the stored task
     * with the same id, or appends it.
     */
    fun saveTask(account: Int, task: ScheduledMessage) {
        if (task.owner.isEmpty()) task.owner = getInstallId()
        if (task.rev == 0L) task.rev = System.currentTimeMillis()
        val tasks = loadTasks(account)
        val idx = tasks.indexOfFirst { it.id == task.id }
        if (idx >= 0) tasks[idx] = task else tasks.add(task)
        saveTasks(account, tasks)
    }

    /**
     * Always writes the runtime fields, so the scheduled entries survive reloads.
     */
    @JvmStatic fun saveTasks(account: Int, tasks: ArrayList<ScheduledMessage>) {
        val arr = JSONArray()
        tasks.forEach { arr.put(taskToJson(it, true)) }
        prefs().edit().putString(PrefKeys.concat("tasks_", account), arr.toString()).apply()
        if (saveQueued) return
        saveQueued = true
        AndroidUtilities.runOnUIThread(BackgroundTask(14))
    }

    /**
     * Load, mutate, save: block edits the loaded copy, which is what gets saved and returned. An
     * unknown id returns null without saving.
     */
    fun updateTask(account: Int, taskId: Long, block: (ScheduledMessage) -> Any?): ScheduledMessage? {
        val tasks = loadTasks(account)
        val task = tasks.find { it.id == taskId } ?: return null
        block(task)
        saveTasks(account, tasks)
        return task
    }

    fun taskToJson(t: ScheduledMessage, withRuntime: Boolean): JSONObject {
        val o = JSONObject()
        o.put("id", t.id)
        o.put("enabled", t.enabled)
        o.put("name", t.name)
        o.put("mode", t.mode)
        o.put("sourceDialogId", t.sourceDialogId)
        o.put("sourceIds", JSONArray(t.sourceIds))
        o.put("texts", JSONArray(t.texts))
        o.put("targets", JSONArray(t.targets))
        o.put("scheduleMode", t.scheduleMode)
        o.put("interval", t.interval)
        o.put("startHour", t.startHour)
        o.put("endHour", t.endHour)
        o.put("times", JSONArray(t.times))
        o.put("rev", t.rev)
        o.put("owner", t.owner)
        o.put("variantIndex", t.variantIndex)
        o.put("lastSlot", t.lastSlot)
        o.put("createdAt", t.createdAt)
        o.put("sentCount", t.sentCount)
        o.put("lastSentAt", t.lastSentAt)
        if (t.errorText != null) o.put("lastError", t.errorText)
        o.put("pausedUntil", t.pausedUntil)
        o.put("ownerSeen", t.ownerSeen)
        o.put("queued", t.queued)
        o.put("next", t.next)
        o.put("statsAt", t.statsAt)
        if (withRuntime) {
            o.put("queueGen", t.queueGen)
            o.put("uploaded", t.uploaded)
            o.put("scheduled", JSONArray(t.scheduled))
        }
        return o
    }
}
