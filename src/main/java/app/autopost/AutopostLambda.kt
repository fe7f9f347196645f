/*
 * Dispatches one of several callbacks on an integer kind, each casting the stored payload and the
 * incoming result to the types that branch expects, so a wrong type throws ClassCastException.
 * Kind 0 clears the per-account fetched flag and cancels the pending session loader before handing
 * the snapshot to the callback. Kind 1 queues pending deletions and then runs an action. Kind 2
 * copies found message triples into a task, kind 3 rebuilds a chat's settings messages and
 * schedules them to the user's own chat, and any other kind edits a task's description list.
 */
package app.autopost

import app.autopost2.AutoPostManager
import app.autopost2.AutoPostMessage
import app.autopost2.AutoPostTask
import app.autopost2.AutoPostTasks
import app.input.ResultHandler
import app.media2.MediaTask
import app.media2.ScheduledMessages
import app.query.ResultCallback2
import app.util.Lists

import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.NoSuchElementException
import java.util.zip.GZIPOutputStream

import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.UserConfig
import org.telegram.tgnet.ConnectionsManager

/** Callback whose behaviour is selected by [kind]. */
class AutopostLambda(
    @JvmField val payload: Any,
    @JvmField val account: Int,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Same as the primary constructor with account and payload swapped, so call sites can pass the
     * account first.
     */
    constructor(account: Int, payload: Any, kind: Int) : this(payload, account, kind)

    override fun invoke(result: Any?): Any {
        when (kind) {
            0 -> {
                val callback = payload as ResultCallback2
                val r = result as SyncSnapshotHolder
                // The flag is cleared and the queued loader cancelled before the callback runs, so
                // the loader does not fire after this result has arrived.
                fetchedMessages[account] = false
                val run = sessionLoader
                if (run != null) {
                    AndroidUtilities.cancelRunOnUIThread(run)
                }
                callback.invoke(r)
                return Unit
            }

            1 -> {
                val action = payload as Function0<*>
                val found = result as List<Triple<Long, Int, Int>>
                // Each triple gives a peer id (first) and a message id (second). The third value is
                // ignored. The action still runs when the list is empty.
                for (entry in found) {
                    val peerId = entry.first
                    val messageId = entry.second
                    // addPendingDeletion takes the message id before the peer id, the reverse of
                    // the order inside the triple.
                    AutoPostTasks.addPendingDeletion(account, messageId, peerId)
                }
                action.invoke()
                return Unit
            }

            2 -> {
                val found = payload as List<Triple<Long, Int, Int>>
                val t = result as AutoPostTask
                val account = account
                // Stamps the task with the install id, the local wall-clock time and the account's
                // server time before its entries are rewritten.
                t.token = AutoPostTasks.getInstallId()
                t.lastTryTime = System.currentTimeMillis()
                t.lastAttemptTime = AutoPostTasks.getServerTime(account)
                val modeCallback = t.modeCallback
                modeCallback.clear()
                // Each triple becomes "first:second:third", e.g. (5, 10, 2) gives "5:10:2"; the
                // list is cleared first so entries from an earlier call do not remain.
                for (i in found) {
                    val parts = i.first.toString() + ":" + i.second + ":" + i.third
                    modeCallback.add(parts)
                }
                val iterator = found.iterator()
                // Largest third value, or 0 for an empty list; e.g. thirds 2, 4, 3 give 4.
                // highestPart only grows, so a smaller value or an empty list leaves it unchanged.
                val maxPart = if (iterator.hasNext()) {
                    var max = iterator.next().third
                    while (iterator.hasNext()) {
                        val raw = iterator.next().third
                        val cmp = max.compareTo(raw)
                        if (cmp < 0) max = raw
                    }
                    max
                } else 0
                if (maxPart > t.highestPart) {
                    t.highestPart = maxPart
                }
                return Unit
            }

            3 -> {
                val chatId = payload as Long
                val allMessages = result as List<AutoPostMessage>?
                if (allMessages == null) {
                    AutoPostManager.scheduled = false
                } else {
                    val account = account
                    // Every fetched message refreshes chat state, but only those for this chatId
                    // are kept for the checks and the send handler below.
                    AutoPostManager.refreshChats(account, allMessages)
                    val myMessages = ArrayList<AutoPostMessage>()
                    for (rec in allMessages) {
                        if (rec.chatId == chatId) {
                            myMessages.add(rec)
                        }
                    }
                    val taskOrNull = AutoPostTasks.findTask(account, chatId)
                    val lines: List<String>
                    if (taskOrNull == null) {
                        // With no stored task, if this chat already has a message whose partCount
                        // is 0, the flag is reset and MediaTask is queued on the UI thread after
                        // 300 ms instead of sending another marker.
                        var hasRef = false
                        for (rec in myMessages) {
                            if (rec.partCount == 0) {
                                hasRef = true
                                break
                            }
                        }
                        // An empty settings marker for this chat is already scheduled
                        if (!myMessages.isEmpty() && hasRef) {
                            AutoPostManager.setForgotten(account, chatId, false)
                            AndroidUtilities.runOnUIThread(MediaTask(account, 20), 300L)
                            return Unit
                        }
                        // Same tag line as the chunk headers below, with the current time in the
                        // lastTryTime position, a zero schedule time, part 1 of 0, and a body of a
                        // single dash.
                        val header = "\u2699\uFE0F Chitgram · avto xabar sozlamasi — o'chirmang\n" +
                            "#chitgram_autopost v1 $chatId ${System.currentTimeMillis()} 0 1 0"
                        lines = Lists.singletonList2(header + "\n-") as List<String>
                    } else {
                        // A task with neither media nor targets and sources sends nothing;
                        // MediaTask is queued instead.
                        val hasMedia = taskOrNull.hasMedia || AutoPostTasks.hasTargetsAndSources(taskOrNull)
                        if (!hasMedia) {
                            AndroidUtilities.runOnUIThread(MediaTask(account, 20), 300L)
                            return Unit
                        }
                        // An empty token is filled with the install id on the record with the same
                        // id in a freshly loaded task list, which is then saved; if no record
                        // matches, nothing is written.
                        var needsTokenSave = taskOrNull.token.length == 0
                        if (needsTokenSave) {
                            val account = account
                            val allTasks = AutoPostTasks.loadTasks(account)
                            val iter = allTasks.iterator()
                            var found: AutoPostTask? = null
                            while (iter.hasNext()) {
                                val rec = iter.next()
                                if (rec.id == chatId) {
                                    found = rec
                                    break
                                }
                            }
                            if (found != null) {
                                found.token = AutoPostTasks.getInstallId()
                                AutoPostTasks.saveTasks(account, allTasks)
                            }
                        }
                        val matched = ArrayList<AutoPostMessage>()
                        for (rec in myMessages) {
                            // A message counts as part of the current settings only when both its
                            // tryTime and scheduleTime equal the task's lastTryTime and
                            // scheduleTime.
                            if ((rec.tryTime to rec.scheduleTime) == (taskOrNull.lastTryTime to taskOrNull.scheduleTime)) {
                                matched.add(rec)
                            }
                        }
                        val mediaPresent: Boolean
                        if (!matched.isEmpty()) {
                            val it = matched.iterator()
                            if (!it.hasNext()) throw NoSuchElementException()
                            var earliestDate = it.next().date
                            while (it.hasNext()) {
                                val cur = it.next().date
                                if (earliestDate > cur) earliestDate = cur
                            }
                            val serverNow = ConnectionsManager.getInstance(account).currentTime
                            // True when the earliest matched date is before server time plus
                            // 17280000; e.g. earliest 1000 with server time 500 gives true. It is
                            // always false when nothing matched.
                            mediaPresent = earliestDate < serverNow + 17280000
                        } else {
                            mediaPresent = false
                        }
                        // Matched messages that fail that date test mark the stored task as having
                        // media, queue MediaTask and stop without sending.
                        if (!matched.isEmpty() && !mediaPresent) {
                            val account = account
                            val allTasks = AutoPostTasks.loadTasks(account)
                            val it = allTasks.iterator()
                            var found: AutoPostTask? = null
                            while (it.hasNext()) {
                                val rec = it.next()
                                if (rec.id == chatId) {
                                    found = rec
                                    break
                                }
                            }
                            if (found != null) {
                                found.hasMedia = true
                                AutoPostTasks.saveTasks(account, allTasks)
                            }
                            AndroidUtilities.runOnUIThread(MediaTask(account, 20), 300L)
                            return Unit
                        }
                        // When the test passes, the stored record's scheduleTime is reset to now
                        // and saved, so the new headers carry a schedule time the old messages
                        // lack; otherwise the task is looked up again. Either way taskOrNull is
                        // the fallback when no record is found.
                        val effective: AutoPostTask = if (mediaPresent) {
                            val account = account
                            val allTasks = AutoPostTasks.loadTasks(account)
                            val iter = allTasks.iterator()
                            var found: AutoPostTask? = null
                            while (iter.hasNext()) {
                                val rec = iter.next()
                                if (rec.id == chatId) {
                                    found = rec
                                    break
                                }
                            }
                            val updated = found
                            val resolved = if (updated != null) {
                                updated.scheduleTime = System.currentTimeMillis()
                                AutoPostTasks.saveTasks(account, allTasks)
                                updated
                            } else null
                            resolved ?: taskOrNull
                        } else {
                            val account = account
                            val keeper = AutoPostTasks.findTask(account, chatId)
                            keeper ?: taskOrNull
                        }
                        // Settings are sent as gzip-compressed Base64 split across several messages
                        val payloadJson = AutoPostTasks.taskToJson(effective, false).toString()
                        val bufOut = ByteArrayOutputStream()
                        val gzip = GZIPOutputStream(bufOut)
                        // use closes the gzip stream before the buffer is read, which writes the
                        // gzip trailer; reading earlier would give incomplete data.
                        gzip.use {
                            val bytes = payloadJson.toByteArray(charset("UTF-8"))
                            it.write(bytes)
                        }
                        // The text has no line breaks inside it.
                        val compressed = android.util.Base64.encodeToString(bufOut.toByteArray(), android.util.Base64.NO_WRAP)
                        // Each element returned here becomes the body of one message, in order.
                        val chunks = mf.j_2.j(compressed)
                        val prepared = ArrayList<String>(chunks.size)
                        var index = 0
                        for (chunk in chunks) {
                            val partNo = index++
                            val raw = partNo.toString()
                            val chunkStr = chunk as String
                            // Part numbers are 1-based and followed by the total, so three chunks
                            // get "1 3", "2 3" and "3 3".
                            val header = "\u2699\uFE0F Chitgram · avto xabar sozlamasi — o'chirmang\n" +
                                "#chitgram_autopost v1 $chatId ${effective.lastTryTime} " +
                                effective.scheduleTime.toString() + " " + (raw.toInt() + 1) + " ${chunks.size}"
                            prepared.add(header + "\n" + chunkStr)
                        }
                        lines = prepared
                    }
                    // The handler gets the task as first looked up, which is null on the marker
                    // path, together with this chat's existing messages.
                    val onSent = ResultHandler(chatId, taskOrNull, account, myMessages)
                    val selfId = UserConfig.getInstance(account).clientUserId
                    val currentTime = ConnectionsManager.getInstance(account).currentTime
                    // Messages go to the account's own user id, scheduled at server time plus
                    // 31104000, with a fresh counter for the ordered send.
                    ScheduledMessages.sendMessagesInOrder(account, currentTime + 31104000, selfId, onSent, lines, kotlin.jvm.internal.Ref.IntRef())
                }
                return Unit
            }

            else -> {
                // The account value doubles as the list index here: a non-empty text replaces the
                // entry at that index or is appended when the index is out of range (size 2 with
                // index 5 appends); an empty text removes the entry only when the index exists.
                val desc = payload as String
                val t = result as AutoPostTask
                val mode = t.descriptions
                if (!desc.isEmpty()) {
                    if (account in 0..<mode.size) {
                        mode[account] = desc
                    } else {
                        mode.add(desc)
                    }
                } else if (account in 0..<mode.size) {
                    mode.removeAt(account)
                }
            }
        }
        return Unit
    }
}
