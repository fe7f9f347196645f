/*
 * Keeps the set of media IDs marked one-time, cached in memory and stored as one string under a
 * single preferences key. The set is read from storage only on first use. A write saves the whole
 * set again, and only when it actually changed. reloadFromPrefs drops the cache so the next access
 * reads storage again.
 */
package org.renrarix.utils

import ac.n_2
import android.content.SharedPreferences
import java.util.HashSet
import org.telegram.messenger.AppContext

/**
 * Маркеры "одноразовых" голосовых и видео кружков.
 * Хранит множество ID медиа в SharedPreferences.
 */
object OneTimeVoice {

    private const val KEY = "one_time_media_ids"

    // SharedPreferences читается лениво, при первом обращении.
    private val prefsDelegate = lazy { createSharedPrefs() }

    // JSON-сериализатор для хранения множества ID.
    private val gson = n_2()

    @Volatile private var ids: HashSet<Long>? = null

    private fun ensureLoaded(): HashSet<Long> {
        // The volatile read skips the lock once the set is cached, and the second check under the
        // lock stops two threads from both loading it.
        val loaded = ids ?: synchronized(this) {
            ids ?: load().also { ids = it }
        }
        return loaded
    }

    private val prefs: SharedPreferences get() = prefsDelegate.value

    private fun load(): HashSet<Long> {
        val json = prefs.getString(KEY, null)
        // A missing or empty stored value means no IDs are marked.
        if (json.isNullOrEmpty()) return HashSet()
        return try {
            val arr = gson.b(LongArray::class.java, json) ?: return HashSet()
            HashSet<Long>(arr.size * 2).also { set -> for (id in arr) set.add(id) }
        } catch (e: Exception) {
            HashSet()
        }
    }

    private fun createSharedPrefs(): SharedPreferences =
        AppContext.applicationContext.getSharedPreferences("db", android.content.Context.MODE_PRIVATE)

    @JvmStatic
    fun reloadFromPrefs() {
        // The next ensureLoaded call rebuilds the set from preferences.
        synchronized(this) { ids = null }
    }

    @Synchronized
    fun isEnabled(messageId: Long): Boolean = messageId in ensureLoaded()

    @Synchronized
    fun setEnabled(messageId: Long, enabled: Boolean) {
        val set = ensureLoaded()
        // Adding an ID that is already present, or removing one that is absent, returns false and
        // skips the write.
        val changed = if (enabled) set.add(messageId) else set.remove(messageId)
        if (changed) {
            val arr = set.toLongArray()
            prefs.edit().putString(KEY, gson.g(arr)).apply()
        }
    }

    /**
     * Returns the new state: an unmarked ID becomes marked and true is returned.
     */
    fun toggle(messageId: Long): Boolean {
        val next = !isEnabled(messageId)
        setEnabled(messageId, next)
        return next
    }
}
