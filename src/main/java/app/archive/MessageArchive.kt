/*
 * Keeps a local SQLite archive of messages and an in-memory index of their texts. archiveMessage
 * (kind 1) and archiveDeletion (kind 0) both go through insertRecord. insertRecord adds kind-1
 * text to pendingMessages right away and posts the row write to archiveQueue. openDatabase creates
 * and caches the database once, then rebuilds pendingMessages from it with loadCache. Media is
 * copied into a separate archive directory that trimMediaCache keeps near 2 GB. pendingMessages is
 * always swapped for a new map under the object's monitor, never edited in place, so a reader of
 * the volatile reference sees a whole map.
 */
package app.archive

import android.content.SharedPreferences
import app.config.LazyFactory
import files.AppState
import org.telegram.SQLite.SQLiteCursor
import org.telegram.SQLite.SQLiteDatabase
import org.telegram.messenger.d8_2
import org.telegram.messenger.q5_2
import org.telegram.messenger.qj_2
import org.telegram.messenger.v0_2
import org.telegram.messenger.y7_2
import org.telegram.tgnet.TLRPC
import org.telegram.ui.hh_2
import strings.StringUtils
import java.io.File

object MessageArchive {

    /**
     * insertRecord posts each record's runnable here instead of writing to the database inline.
     */
    val archiveQueue = q5_2("chitgramArchive", true)

    /**
     * Built on first access. isMediaArchiveEnabled casts the value to SharedPreferences, so the
     * factory must produce one or that cast throws.
     */
    val preferences = lazy(LazyFactory(26))

    /**
     * Set inside the synchronized block of openDatabase and cleared in its finally. While it is
     * true, other callers get null instead of a second open.
     */
    @Volatile
    var opening = false

    // Archived texts per dialog and message id, oldest first.
    @Volatile
    var pendingMessages: HashMap<Long, HashMap<Int, ArrayList<String>>> = HashMap()

    /**
     * Once set, openDatabase returns this instance without touching the file again.
     */
    @Volatile
    var cachedDatabase: SQLiteDatabase? = null

    /**
     * Stores the message as kind 1 with deletedBy 0, so non-blank text also enters
     * pendingMessages.
     */
    fun archiveMessage(message: TLRPC.Message, account: Int) {
        insertRecord(account, message, 1, 0, null)
    }

    /**
     * Stores kind 0 with deletedBy. pendingMessages is left unchanged, because insertRecord only
     * indexes kind 1.
     */
    fun archiveDeletion(account: Int, message: TLRPC.Message, deletedBy: Int) {
        insertRecord(account, message, 0, deletedBy, null)
    }

    /**
     * Returns the archived copy's path, or null in these cases: the option is off, there is no
     * media, the media is empty or a web page, the source is missing or empty or over 64 MB
     * (67,108,864 bytes), or any step throws.
     */
    fun archiveMedia(message: TLRPC.Message, account: Int): String? {
        if (!isMediaArchiveEnabled()) return null
        val media = message.media
        if (media == null || media is TLRPC.TL_messageMediaEmpty || media is TLRPC.TL_messageMediaWebPage) return null
        try {
            y7_2.G(account)
            val source = y7_2.N(message, false, true)
            if (source == null || !source.exists() || source.length() == 0L || source.length() > 64 * 1024 * 1024) return null
            val dialogId = qj_2.B0(message)
            // The name is account_dialog_message_sourcename. For example, account 0, dialog 42,
            // message 7 and a.jpg give "0_42_7_a.jpg".
            val target = File(getArchiveDir(), "${account}_${dialogId}_${message.id}_${source.name}")
            // An existing copy of equal length is reused rather than copied again.
            if (!target.exists() || target.length() != source.length()) {
                AppState.copyFile(source, target)
            }
            // The message object itself is changed to point at the archived copy, not just the
            // return value.
            message.attachPath = target.absolutePath
            return target.absolutePath
        } catch (e: Exception) {
            d8_2.g(e)
            return null
        }
    }

    /**
     * Null texts count as empty. Media differs only when getMediaKey differs, so two photos differ
     * by id, while other media types differ only by class.
     */
    fun isContentChanged(updated: TLRPC.Message, existing: TLRPC.Message): Boolean {
        val left = updated.message ?: ""
        val right = existing.message ?: ""
        if (left != right) return true
        return getMediaKey(updated.media) != getMediaKey(existing.media)
    }

    fun getMediaKey(media: TLRPC.MessageMedia?): String {
        // Null, empty and web-page media all give "" and so count as no media. A photo or document
        // with a null inner object gives "photo:0" or "doc:0".
        if (media == null || media is TLRPC.TL_messageMediaEmpty || media is TLRPC.TL_messageMediaWebPage) return ""
        if (media is TLRPC.TL_messageMediaPhoto) return "photo:${media.photo?.id ?: 0L}"
        if (media is TLRPC.TL_messageMediaDocument) return "doc:${media.document?.id ?: 0L}"
        return media::class.java.name
    }

    fun hasSameText(database: SQLiteDatabase, account: Int, dialogId: Long, messageId: Int, text: String?): Boolean {
        var cursor: SQLiteCursor? = null
        try {
            // Only the newest kind-1 row for this account, dialog and message is checked, because
            // fake_id grows with each insert. Only numbers are put into the SQL string.
            cursor = database.queryFinalized(
                "SELECT text FROM messages WHERE kind = 1 AND account = $account AND dialog_id = $dialogId" +
                    " AND message_id = $messageId ORDER BY fake_id DESC LIMIT 1"
            )
            // With no matching row, next() is false and the result is false. Any exception also
            // yields false.
            val matches = cursor.next() && cursor.stringValue(0) == text
            cursor.dispose()
            return matches
        } catch (e: Exception) {
            d8_2.g(e)
            cursor?.dispose()
            return false
        }
    }

    // Deletes archived media files once they exceed 2 GB and clears their paths in the database.
    fun trimMediaCache(database: SQLiteDatabase) {
        try {
            val dir = getArchiveDir()
            // Sizes are summed over every file in the directory. A directory that cannot be listed
            // ends the method.
            val files = dir.listFiles() ?: return
            var total = 0L
            for (file in files) total += file.length()
            if (total <= 2L * 1024 * 1024 * 1024) return
            // Files are deleted oldest lastModified first until the total is at most 2 GiB
            // (2,147,483,648 bytes). A failed delete leaves the total unchanged, and the loop
            // moves on to the next file.
            files.sortBy { it.lastModified() }
            for (file in files) {
                if (total <= 2L * 1024 * 1024 * 1024) break
                val size = file.length()
                if (file.delete()) {
                    total -= size
                    // Single quotes are doubled so the path can sit inside a SQL string literal.
                    val path = file.absolutePath.replace("'", "''")
                    database.executeFast("UPDATE messages SET media_path = NULL WHERE media_path = '$path'").stepThis().dispose()
                }
            }
        } catch (e: Exception) {
            d8_2.g(e)
        }
    }

    /**
     * This shares the object's monitor with the block in insertRecord, so a rebuild and an insert
     * never interleave. Only the newest 4000 kind-1 rows are read, and null or blank texts are
     * skipped.
     */
    @Synchronized
    fun loadCache(database: SQLiteDatabase) {
        val rebuilt = HashMap<Long, HashMap<Int, ArrayList<String>>>()
        var cursor: SQLiteCursor? = null
        try {
            cursor = database.queryFinalized("SELECT dialog_id, message_id, text FROM messages WHERE kind = 1 ORDER BY fake_id DESC LIMIT 4000")
            while (cursor.next()) {
                val text = cursor.stringValue(2) ?: continue
                if (StringUtils.isBlank(text)) continue
                val dialogId = cursor.longValue(0)
                val perDialog = rebuilt.getOrPut(dialogId) { HashMap() }
                val messageId = cursor.intValue(1)
                val list = perDialog.getOrPut(messageId) { ArrayList() }
                list.add(text)
            }
            cursor.dispose()
            // Rows arrive newest first, so each list is reversed to be oldest first. For example,
            // rows fake_id 5 "b" and 3 "a" for one message give [b, a], which becomes [a, b].
            for (perDialog in rebuilt.values) {
                for (list in perDialog.values) list.reverse()
            }
        } catch (e: Exception) {
            d8_2.g(e)
            cursor?.dispose()
        }
        // This is assigned even after an exception, so rows read before the failure replace the
        // old map.
        pendingMessages = rebuilt
    }

    fun insertRecord(account: Int, message: TLRPC.Message?, kind: Int, deletedBy: Int, extra: String?) {
        // A null message, message id 0 or dialog id 0 returns without indexing or writing
        // anything.
        if (message == null || message.id == 0) return
        val dialogId = qj_2.B0(message)
        if (dialogId == 0L) return
        val text = message.message ?: ""
        // Seconds since the epoch, narrowed to Int.
        val savedAt = (System.currentTimeMillis() / 1000L).toInt()
        if (kind == 1 && !StringUtils.isBlank(text)) {
            synchronized(this) {
                // The outer map, this dialog's map and this message's list are all copied before
                // the append. A map a reader already took from the field is never changed under
                // it.
                val copy = HashMap(pendingMessages)
                val perDialog = HashMap(copy[dialogId] ?: HashMap())
                val list = ArrayList(perDialog[message.id] ?: ArrayList())
                list.add(text)
                perDialog[message.id] = list
                copy[dialogId] = perDialog
                pendingMessages = copy
            }
        }
        // Posted for every kind, including blank text and deletions.
        archiveQueue.postRunnable(hh_2(kind, account, dialogId, message, text, savedAt, deletedBy, extra))
    }

    fun getArchiveDir(): File {
        // The directory is created whenever it is missing. The result of mkdirs is not checked.
        val dir = File(v0_2.e(), "chitgram_archive")
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    fun isMediaArchiveEnabled(): Boolean {
        // Defaults to off when the key has never been written.
        return (preferences.value as SharedPreferences).getBoolean("archive_media", false)
    }

    /**
     * Returns the cached database, or null when another caller is opening it right now or the open
     * fails. The caller does not wait.
     */
    @JvmStatic fun openDatabase(): SQLiteDatabase? {
        synchronized(this) {
            cachedDatabase?.let { return it }
            if (opening) return null
            opening = true
        }
        try {
            val database = SQLiteDatabase(File(v0_2.e(), "chitgram_archive.db").absolutePath)
            database.executeFast("PRAGMA journal_mode = WAL").stepThis().dispose()
            // fake_id AUTOINCREMENT gives insertion order, which the ORDER BY fake_id DESC queries
            // read as newest first.
            database.executeFast("CREATE TABLE IF NOT EXISTS messages (" +
                "fake_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "kind INTEGER NOT NULL," +
                "account INTEGER NOT NULL," +
                "dialog_id INTEGER NOT NULL," +
                "message_id INTEGER NOT NULL," +
                "grouped_id INTEGER NOT NULL DEFAULT 0," +
                "date INTEGER NOT NULL DEFAULT 0," +
                "saved_at INTEGER NOT NULL DEFAULT 0," +
                "deleted_by INTEGER NOT NULL DEFAULT 0," +
                "text TEXT," +
                "media_path TEXT," +
                "extra TEXT," +
                "data BLOB NOT NULL)").stepThis().dispose()
            // Its leading columns cover the account, dialog_id and message_id filter used by
            // hasSameText.
            database.executeFast("CREATE INDEX IF NOT EXISTS messages_lookup ON messages(account, dialog_id, message_id, kind)").stepThis().dispose()
            database.executeFast("CREATE INDEX IF NOT EXISTS messages_dialog ON messages(account, dialog_id, kind, message_id)").stepThis().dispose()
            try {
                // This adds extra to a table created without it. On a table that already has the
                // column the statement throws, and the empty catch ignores it.
                database.executeFast("ALTER TABLE messages ADD COLUMN extra TEXT").stepThis().dispose()
            } catch (e: Exception) {
            }
            // Cached before loadCache runs. loadCache catches its own errors, so the database
            // stays usable even if the index rebuild fails.
            cachedDatabase = database
            loadCache(database)
            return database
        } catch (e: Exception) {
            d8_2.g(e)
            return null
        } finally {
            // Runs on success and failure alike. After a failure cachedDatabase stays null, so the
            // next call tries again.
            opening = false
        }
    }
}
