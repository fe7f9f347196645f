/*
 * Runs one of four background jobs, chosen by the mode each constructor fixes. Modes 0 and 1 pass
 * their arguments on to AutoFolders.createNextFolder and AutoFolders.updateFolders, mode 2 reads a
 * widget's dialogs and their last messages from SQLite, and mode 3 compresses one bitmap and
 * appends it to a shared frame file. The private constructor keeps every argument in untyped
 * fields, so each job casts them back from the same slots its constructor filled. Modes 2 and 3
 * count down a latch when done, even on early return or failure.
 */
package app.autopost

import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import app.bitmaps.CacheOutputStream
import app.bitmaps.FrameCache
import app.bitmaps.FrameOffset
import ui.widgets.IndexedFragment
import kotlin.jvm.internal.Ref.IntRef as q_2
import org.telegram.SQLite.SQLiteCursor
import org.telegram.SQLite.SQLiteDatabase
import org.telegram.messenger.dq
import org.telegram.messenger.m5_2
import org.telegram.messenger.ps
import org.telegram.messenger.qj_2
import org.telegram.tgnet.NativeByteBuffer
import org.telegram.tgnet.TLRPC
import org.telegram.ui.ActionBar.l2_2
import kotlin.collections.ArrayDeque as f_2
import java.io.IOException
import java.io.RandomAccessFile
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Background task; [mode] selects which of the four jobs [run] performs.
 */
class WorkerTask private constructor(
    @JvmField val mode: Int,
    @JvmField val owner: Any?,
    @JvmField val index: Int,
    @JvmField val ids: Any?,
    @JvmField val folderId: Int,
    @JvmField val output: Any?,
    @JvmField val results: Any?,
    @JvmField val extras: Any?,
    @JvmField val sink: Any?,
    @JvmField val latch: Any?,
) : Runnable {

    /**
     * Mode 2 puts dialogsById in output and messagesByDialog in results, and loadDialogs casts
     * them back in that arrangement.
     */
    constructor(owner: ps, widgetId: Int, dialogIds: ArrayList<Long>, selfId: Int, dialogsById: a0.h, messagesByDialog: a0.h, chats: ArrayList<*>, users: ArrayList<*>, finished: CountDownLatch) : this(2, owner, widgetId, dialogIds, selfId, dialogsById, messagesByDialog, chats, users, finished)

    /**
     * Mode 3 uses index to pick the bitmap, output stream and latch for this task, while the file,
     * offset list, cache and cancel flag are shared with the other tasks.
     */
    constructor(owner: FrameCache, output: AtomicBoolean, results: Array<Bitmap?>, index: Int, extras: Array<CacheOutputStream>, folderId: Int, sink: RandomAccessFile, ids: ArrayList<*>, latch: Array<CountDownLatch>) : this(3, owner, index, ids, folderId, output, results, extras, sink, latch)

    constructor(owner: f_2<*>, index: Int, output: SettingsStore, ids: ArrayList<*>, results: q_2, extras: LinkedHashMap<*, *>, sink: IndexedFragment, folderId: Int, latch: HashSet<*>) : this(0, owner, index, ids, folderId, output, results, extras, sink, latch)

    constructor(owner: f_2<*>, index: Int, output: l2_2, ids: dq, latch: HashSet<*>, extras: LinkedHashMap<*, *>, folderId: Int, results: LinkedHashMap<*, *>, sink: LinkedHashMap<*, *>) : this(1, owner, index, ids, folderId, output, results, extras, sink, latch)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any mode other than 0, 1 or 2 falls through to renderBitmap.
        when (mode) {
            0 -> AutoFolders.createNextFolder(owner as f_2<Pair<FolderType, List<Long>>>, index, output as SettingsStore, ids as ArrayList<Int>, results as q_2, extras as LinkedHashMap<Any, Any?>, sink as IndexedFragment, folderId, latch as HashSet<Int>)
            1 -> AutoFolders.updateFolders(owner as f_2<Pair<FolderType, Boolean>>, index, output as l2_2, ids as dq, latch as HashSet<Int>, extras as LinkedHashMap<FolderType, List<Long>>, folderId, results as LinkedHashMap<FolderType, Int>, sink as LinkedHashMap<FolderType, Pair<List<Long>, List<Long>>>)
            2 -> loadDialogs()
            else -> renderBitmap()
        }
    }

    // ---- branch: dialogs ---------------------------------------------------

    private fun loadDialogs() {
        val storage = owner as ps
        val widgetId = index
        @Suppress("UNCHECKED_CAST")
        val dialogIds = ids as ArrayList<Long>
        val selfId = folderId
        val messagesByDialog = results as a0.h
        val dialogsById = output as a0.h
        val chats = extras as ArrayList<*>
        val users = sink as ArrayList<*>
        val finished = latch as CountDownLatch

        // cursor always names the query that is still open and is reset to null right after each
        // dispose, so the finally block disposes only a query not yet disposed.
        var cursor: SQLiteCursor? = null
        try {
            val userIds = ArrayList<Long>()
            val chatIds = ArrayList<Long>()
            var dialogId: Long
            val database: SQLiteDatabase = storage.b
            var query: SQLiteCursor = database.queryFinalized("SELECT did FROM shortcut_widget WHERE id = $widgetId ORDER BY ord ASC")
            while (true) {
                cursor = query
                if (!query.next()) {
                    break
                }
                dialogId = query.longValue(0)
                // Rows holding -1 are skipped and never reach dialogIds.
                if (dialogId == -1L) {
                    continue
                }
                dialogIds.add(dialogId)
                // Ids for which m5_2.E is false are stored negated in chatIds, so a dialog id of
                // -100 asks for chat 100.
                if (m5_2.E(dialogId)) {
                    userIds.add(dialogId)
                } else {
                    chatIds.add(-dialogId)
                }
            }
            query.dispose()
            cursor = null
            // Only when the widget had no stored dialogs and selfId is 1 are the four top-rated
            // type-0 hints used instead.
            if (dialogIds.isEmpty() && selfId == 1) {
                val messagesStorage = storage.getMessagesStorage()
                query = messagesStorage.b.queryFinalized("SELECT did FROM chat_hints WHERE type = 0 ORDER BY rating DESC LIMIT 4")
                while (true) {
                    cursor = query
                    if (!query.next()) {
                        break
                    }
                    dialogId = query.longValue(0)
                    dialogIds.add(dialogId)
                    if (m5_2.E(dialogId)) {
                        userIds.add(dialogId)
                    } else {
                        chatIds.add(-dialogId)
                    }
                }
                query.dispose()
                cursor = null
            }
            val recentDialogs: Boolean
            // With still no ids, the ten most recent folder-0 dialogs are loaded, pinned first,
            // and their ids are collected into dialogIds.
            if (dialogIds.isEmpty()) {
                recentDialogs = true
                query = storage.b.queryFinalized("SELECT d.did, d.last_mid, d.unread_count, d.date, m.data, m.read_state, m.mid, m.send_state, m.date FROM dialogs as d LEFT JOIN messages_v2 as m ON d.last_mid = m.mid AND d.did = m.uid WHERE d.folder_id = 0 ORDER BY d.pinned DESC, d.date DESC LIMIT 0,10")
            } else {
                recentDialogs = false
                // dialogIds is non-empty here, so the IN list is never empty.
                query = storage.b.queryFinalized("SELECT d.did, d.last_mid, d.unread_count, d.date, m.data, m.read_state, m.mid, m.send_state, m.date FROM dialogs as d LEFT JOIN messages_v2 as m ON d.last_mid = m.mid AND d.did = m.uid WHERE d.did IN(" + TextUtils.join(",", dialogIds) + ")")
            }
            while (true) {
                cursor = query
                if (!query.next()) {
                    break
                }
                dialogId = query.longValue(0)
                // Ids for which m5_2.D holds are dropped entirely, so they get no entry in
                // dialogsById and, in the recent case, never join dialogIds.
                if (m5_2.D(dialogId)) {
                    continue
                }
                if (recentDialogs) {
                    dialogIds.add(dialogId)
                }
                val dialog: TLRPC.TL_dialog = TLRPC.TL_dialog()
                dialog.id = dialogId
                dialog.top_message = query.intValue(1)
                dialog.unread_count = query.intValue(2)
                dialog.last_message_date = query.intValue(3)
                dialogsById.o(dialog, dialog.id)
                // The LEFT JOIN yields a null blob when the dialog's last_mid has no row in
                // messages_v2; the dialog is still kept, only without a message.
                val data: NativeByteBuffer? = query.byteBufferValue(4)
                if (data != null) {
                    // The first int32 read from the buffer is the constructor id that
                    // TLdeserialize dispatches on; the buffer is returned with reuse once the
                    // attach path is read.
                    val message: TLRPC.Message = TLRPC.Message.TLdeserialize(data, data.readInt32(false), false)
                    message.readAttachPath(data, storage.getUserConfig().n)
                    data.reuse()
                    qj_2.N5(message, query.intValue(5))
                    message.id = query.intValue(6)
                    message.send_state = query.intValue(7)
                    val messageDate: Int = query.intValue(8)
                    // A non-zero message date replaces the dialog's stored date, so a dialog date
                    // of 1000 with a message date of 1200 leaves 1200.
                    if (messageDate != 0) {
                        dialog.last_message_date = messageDate
                    }
                    message.dialog_id = dialog.id
                    messagesByDialog.o(message, message.dialog_id)
                    ps.e(message, userIds, chatIds, null)
                }
            }
            query.dispose()
            cursor = null
            // When the ids came from the widget or hints and dialogIds outnumbers dialogsById.q(),
            // each id that dialogsById.h does not find gets an empty TL_dialog. Its user or chat
            // id is then queued for loading unless it is already listed.
            if (!recentDialogs && dialogIds.size > dialogsById.q()) {
                for (position in dialogIds.indices) {
                    val missingId = dialogIds[position]
                    if (dialogsById.h(missingId) == null) {
                        val emptyDialog = TLRPC.TL_dialog()
                        emptyDialog.id = missingId
                        dialogsById.o(emptyDialog, missingId)
                        if (m5_2.z(missingId)) {
                            val chatId = -missingId
                            if (!chatIds.contains(chatId)) {
                                chatIds.add(chatId)
                            }
                        } else if (!userIds.contains(missingId)) {
                            userIds.add(missingId)
                        }
                    }
                }
            }
            cursor = null
            // Chats and users are loaded into the caller's lists only when there are ids to ask
            // for, so neither lookup runs with no ids.
            if (!chatIds.isEmpty()) {
                storage.Q(TextUtils.join(",", chatIds), chats)
            }
            if (!userIds.isEmpty()) {
                storage.n0(userIds, users, false)
            }
        } catch (e: Exception) {
            // Any failure is passed to storage.o, and whatever was filled before it stays in the
            // caller's collections.
            storage.o(e)
        } finally {
            cursor?.dispose()
            // Counting down in finally releases the waiting thread even after an exception.
            finished.countDown()
        }
    }

    // ---- branch: bitmap ----------------------------------------------------

    private fun renderBitmap() {
        val cache = owner as FrameCache
        val cancelled = output as AtomicBoolean
        val bitmaps = results as Array<Bitmap?>
        val items = extras as Array<CacheOutputStream>
        val raf = sink as RandomAccessFile
        @Suppress("UNCHECKED_CAST")
        val offsets = ids as ArrayList<Any>
        val writeSignals = latch as Array<CountDownLatch>
        // The early return counts down too, so the waiting thread is released.
        if (cache.stopped.get() || cancelled.get()) {
            writeSignals[index].countDown()
            return
        }
        // API levels above 28 write WEBP frames and older ones write PNG, both at
        // cache.compressQuality.
        val format = if (Build.VERSION.SDK_INT > 28) {
            @Suppress("DEPRECATION")
            Bitmap.CompressFormat.WEBP
        } else {
            Bitmap.CompressFormat.PNG
        }
        // The bitmap at index must already be set. Compressing into the per-index stream happens
        // outside the lock, so several tasks can encode at once.
        bitmaps[index]!!.compress(format, cache.compressQuality, items[index])
        val size = items[index].count
        try {
            // Holding cache.lock makes reading the file length, adding the entry and writing one
            // step, so two frames cannot claim the same offset. For example, a 4096-byte file and
            // a 1200-byte frame give offset 4096 and length 1200, leaving 5296 bytes.
            synchronized(cache.lock) {
                val entry = FrameOffset(folderId)
                entry.offset = raf.length().toInt()
                offsets.add(entry)
                raf.write(items[index].buffer, 0, size)
                entry.length = size
                // Resetting lets the same per-index stream be filled again by a later task.
                items[index].reset()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            try {
                raf.close()
            } catch (ignore: Exception) {
            } finally {
                cancelled.set(true)
            }
        }
        writeSignals[index].countDown()
    }
}
