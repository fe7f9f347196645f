package org.renrarix.utils

import android.content.Context
import android.content.SharedPreferences
import org.telegram.messenger.a20
import org.telegram.messenger.v0_2

/**
 * Tracks, per account and chat, the highest message id marked as read in ghost
 * mode, persisted to SharedPreferences.
 */
object GhostRead {

    private const val PREF = "db"

    private const val KEY = "ghost_read_marks"

    private val prefs: SharedPreferences by lazy { v0_2.b.getSharedPreferences(PREF, Context.MODE_PRIVATE) }

    /** Per-account preference key, or null when no user is signed in. */
    private fun key(accountIndex: Int): String? {
        val id = a20.i(accountIndex).e()
        if (id == 0L) return null
        return "${KEY}_$id"
    }

    /** True when [messageId] is at or below the recorded read position of the chat. */
    @JvmStatic
    fun isRead(accountIndex: Int, chatId: Long, messageId: Int): Boolean {
        if (messageId <= 0) return false
        return messageId <= readUpTo(accountIndex, chatId)
    }

    /** Marks stored under the unscoped [KEY], shared by all accounts. */
    @Volatile
    private var legacy: HashMap<Long, Int>? = null

    @JvmStatic
    fun readUpTo(accountIndex: Int, chatId: Long): Int {
        val key = key(accountIndex)
        // The marks cache is a plain HashMap, so it is only read under the lock.
        val live = if (key != null) (synchronized(this) { map(key)[chatId] } ?: 0) else 0
        // A mark saved under the shared unscoped key counts for every account, so the higher of
        // the two positions wins.
        return maxOf(live, legacyMap()[chatId] ?: 0)
    }

    private fun legacyMap(): HashMap<Long, Int> {
        // The map is published through a volatile field and checked again under the lock, so prefs
        // are parsed at most once.
        legacy?.let { return it }
        synchronized(this) {
            legacy?.let { return it }
            val m = parse(prefs.getString(KEY, ""))
            legacy = m
            return m
        }
    }

    @JvmStatic
    fun record(accountIndex: Int, chatId: Long, messageId: Int) {
        if (chatId == 0L || messageId <= 0) return
        val key = key(accountIndex) ?: return
        synchronized(this) {
            val map = map(key)
            val prev = map[chatId] ?: 0
            // Positions only move forward, so a lower or repeated id leaves the mark and prefs
            // unchanged.
            if (messageId > prev) {
                map[chatId] = messageId
                save(key, map)
            }
        }
    }

    /** pref key -> (chatId -> max read message id) */
    private val marks = HashMap<String, HashMap<Long, Int>>()

    private fun map(key: String): HashMap<Long, Int> = marks.getOrPut(key) { parse(prefs.getString(key, "")) }

    private fun parse(raw: String?): HashMap<Long, Int> = HashMap<Long, Int>().also { m ->
        raw?.split(';')?.forEach { entry ->
            if (entry.isEmpty()) return@forEach
            val idx = entry.indexOf(':')
            // Entries without a chat id before the colon are skipped, as are unparsable numbers.
            if (idx > 0) {
                val k = entry.substring(0, idx).toLongOrNull()
                val v = entry.substring(idx + 1).toIntOrNull()
                if (k != null && v != null) m[k] = v
            }
        }
    }

    @JvmStatic
    fun takePending(accountIndex: Int): Map<Long, Int> {
        val key = key(accountIndex) ?: return emptyMap()
        return synchronized(this) {
            // The copy is taken before the reset, so callers get the marks that were just cleared,
            // the shared marks (cleared as well) included where they are higher.
            val copy = HashMap(map(key))
            for ((chatId, id) in legacyMap()) if (id > (copy[chatId] ?: 0)) copy[chatId] = id
            marks[key] = HashMap()
            legacy = HashMap()
            prefs.edit().remove(key).remove(KEY).apply()
            copy
        }
    }

    private fun save(key: String, map: HashMap<Long, Int>) {
        // For example, {-100: 42, 7: 3} is stored as "-100:42;7:3".
        val s = map.entries.joinToString(";") { "${it.key}:${it.value}" }
        prefs.edit().putString(key, s).apply()
    }
}
