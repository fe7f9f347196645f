/*
 * Keeps, per user, an emoji document id and an expiry in Unix seconds, fetched from a Firestore
 * "badges" collection, cached in memory and in shared preferences, and written onto user and chat
 * objects before they are shown. applyUserBadge applies the cached entry and then queues the id
 * for a batched fetch, at most once per six hours per user; onBadgesLoaded and onBadgesFailed take
 * batch results back into the cache. writeBadge stores the current account's own badge remotely
 * and, on success, locally. The stored cache is read once, on first need, under a lock.
 */
package app.badges

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject
import org.telegram.messenger.AccountController
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.ApplicationHolder
import org.telegram.messenger.EmojiStatusUtils
import org.telegram.messenger.Log2
import org.telegram.tgnet.TLRPC
import ta.b0_2
import ta.h
import ta.k_2
import ta.o_2

object BadgeManager {
    /**
     * Looked up on every access rather than held.
     */
    private val prefs: SharedPreferences
        get() = ApplicationHolder.applicationContext.getSharedPreferences("chitgram_badges", Context.MODE_PRIVATE)

    val firestore: Lazy<FirebaseFirestore> = lazy { FirebaseFirestore.getInstance() }

    private val developerIds = setOf(8654927238L)
    private val testerIds = setOf(4295910076L)
    /**
     * Read without locking by applyBadge (activeIds, users) and applyChatBadge (cachedIds, chats).
     */
    @Volatile var activeIds: Set<Long> = emptySet()
    @Volatile var cachedIds: Set<Long> = emptySet()
    /**
     * Volatile so the unsynchronized first check in loadBadges sees the value written inside the
     * lock.
     */
    @Volatile private var loaded = false
    @Volatile var refreshing = false

    /**
     * May hold expired entries; readers filter them by expiresAt and saveBadges leaves them out.
     */
    private val badgeCache = ConcurrentHashMap<Long, BadgeCacheEntry>()
    /**
     * Wall-clock millis of each user's last fetch, checked by requestFetch.
     */
    val fetchTimestamps = ConcurrentHashMap<Long, Long>()
    val pendingFetches: MutableSet<Long> = Collections.newSetFromMap(ConcurrentHashMap())

    /**
     * Set by requestFetch so only one delayed task is posted at a time.
     */
    @Volatile var fetchScheduled = false
    private val fetchTask = app.tasks.BackgroundTask(21)

    fun h.parseIdList(field: String): Set<Long> =
        (a(k_2.a(field)) as? List<*>)?.map { (it as? Number)?.toLong() }?.filterNotNullTo(mutableSetOf()) ?: emptySet()

    private fun requestFetch(userId: Long) {
        val last = fetchTimestamps[userId]
        // 6 × 60 × 60 × 1000 = 21,600,000 ms: a user fetched within the last six hours is not
        // queued again; a user with no timestamp always is.
        if (last != null && System.currentTimeMillis() - last < 6 * 60 * 60 * 1000L) return
        // Only the first pending request schedules the batch fetch of the pending ids, 1200 ms
        // later.
        if (pendingFetches.add(userId) && !fetchScheduled) {
            fetchScheduled = true
            AndroidUtilities.runOnUIThread(fetchTask, 1200L)
        }
    }

    private fun loadBadges() {
        if (loaded) return
        synchronized(this) {
            if (loaded) return
            try {
                // Stored as one JSON object keyed by user id, each value [documentId, expiresAt];
                // non-numeric keys and non-array values are skipped.
                val json = JSONObject(prefs.getString("b", "{}") ?: "{}")
                json.keys().forEach { key ->
                    key.toLongOrNull()?.let { userId ->
                        val arr = json.optJSONArray(key) ?: return@let
                        badgeCache[userId] = BadgeCacheEntry(arr.optLong(0), arr.optLong(1))
                    }
                }
            } catch (e: Exception) {
                Log2.error(e)
            }
            // Set even after a parse error, so a corrupt store is not re-read and the cache keeps
            // what was parsed before the error.
            loaded = true
        }
    }

    private fun saveBadges() {
        val json = JSONObject()
        val now = System.currentTimeMillis() / 1000
        // Only unexpired entries are written, so expired ones leave storage on the next save while
        // staying in memory.
        badgeCache.forEach { (userId, entry) ->
            if (entry.expiresAt > now)
                json.put(userId.toString(), JSONArray().put(entry.documentId).put(entry.expiresAt))
        }
        // Replaces the whole stored object, so anything not in badgeCache right now is dropped
        // from disk.
        prefs.edit().putString("b", json.toString()).apply()
    }

    fun forgetAccount(currentAccount: Int) {
        val selfId = AccountController.getInstance(currentAccount).clientUserId
        if (selfId == 0L) return
        // Removing the timestamp bypasses the six-hour throttle, so the account's own id joins the
        // next batch.
        fetchTimestamps.remove(selfId)
        requestFetch(selfId)
    }

    fun markFetched(userIds: Collection<Long>) {
        // Backdated by 21,000,000 ms, so requestFetch's 21,600,000 ms window lets these users be
        // fetched again 600,000 ms (10 minutes) later.
        val token = System.currentTimeMillis() - 21_000_000L
        userIds.forEach { fetchTimestamps[it] = token }
    }

    /**
     * The callback, if given, receives "NO_ACCOUNT" without a signed-in user, the error message or
     * "ERROR" on failure, and "SUCCESS" after the local cache is updated.
     */
    fun writeBadge(currentAccount: Int, emojiDocumentId: Long, expirationUnix: Long, callback: ((String) -> Unit)?) {
        val userId = AccountController.getInstance(currentAccount).clientUserId
        if (userId == 0L) {
            callback?.invoke("NO_ACCOUNT")
            return
        }
        val task = try {
            // The document id is the user id; e holds the emoji document id and u the expiry.
            firestore.value.a("badges").d(userId.toString())
                .b(
                    mapOf(
                        "e" to emojiDocumentId,
                        "u" to expirationUnix,
                        "t" to o_2.a
                    ),
                    b0_2.b
                )
        } catch (e: Throwable) {
            Log2.error(e)
            callback?.invoke(e.message ?: "ERROR")
            return
        }
        task
            .addOnSuccessListener {
                // Loaded first because saveBadges writes only what is in memory; without it, a
                // write before any read would erase other users' stored badges.
                loadBadges()
                badgeCache[userId] = BadgeCacheEntry(emojiDocumentId, expirationUnix)
                saveBadges()
                callback?.invoke("SUCCESS")
            }
            .addOnFailureListener { copyError ->
                Log2.error(copyError)
                callback?.invoke(copyError.message ?: "ERROR")
            }
    }

    fun applyChatBadge(chat: TLRPC.Chat?) {
        if (chat == null) return
        try {
            // The marker is only set when the field is 0 and only cleared when it still holds the
            // marker, so any other icon value is left alone.
            if (chat.id in testerIds || chat.id in cachedIds) {
                if (chat.bot_verification_icon == 0L) {
                    chat.bot_verification_icon = -73973517865547L
                }
                return
            }
            if (chat.bot_verification_icon == -73973517865547L) {
                chat.bot_verification_icon = 0L
            }
        } catch (e: Throwable) {
            Log2.error(e)
        }
    }

    fun applyUserBadge(user: TLRPC.User?) {
        if (user == null || user.id <= 0) return
        try {
            applyBadge(user)
            // Applying from cache first shows a known badge at once, whether or not a fetch is
            // throttled or pending.
            requestFetch(user.id)
        } catch (e: Throwable) {
            Log2.error(e)
        }
    }

    private fun applyBadge(user: TLRPC.User) {
        val userId = user.id
        loadBadges()
        // Expiry is in seconds, hence millis / 1000; an entry with expiresAt 0 counts as absent.
        val badge = badgeCache[userId]?.takeIf { it.expiresAt > System.currentTimeMillis() / 1000 }
        // The role badge only sets the marker icon; an emoji status needs an unexpired cached
        // entry.
        val assignRoleBadge = userId in developerIds || userId in activeIds
        if (badge != null || assignRoleBadge) {
            if (user.bot_verification_icon == 0L) {
                user.bot_verification_icon = -73973517865547L
            }
        } else if (user.bot_verification_icon == -73973517865547L) {
            user.bot_verification_icon = 0L
        }

        val desiredEmojiDocumentId = badge?.documentId ?: 0L
        val existingEmoji = user.emoji_status
        // A BadgeEmojiStatus counts as 0 here, so a real emoji status on the user is never
        // replaced, while one set by this method can be.
        val existingEmojiDocumentId = if (existingEmoji == null || existingEmoji is BadgeEmojiStatus) 0L else EmojiStatusUtils.getDocumentId(existingEmoji)
        if (desiredEmojiDocumentId != 0L && existingEmojiDocumentId == 0L) {
            val currentEmojiDocumentId = (existingEmoji as? BadgeEmojiStatus)?.document_id
            // Leaves the object alone when the same document is already shown.
            if (currentEmojiDocumentId != desiredEmojiDocumentId) {
                user.emoji_status = BadgeEmojiStatus().apply {
                    document_id = desiredEmojiDocumentId
                }
            }
        } else if (existingEmoji is BadgeEmojiStatus) {
            // Reached when no unexpired entry remains, clearing a status this method set earlier.
            user.emoji_status = null
        }
    }

    fun getEmojiStatusId(currentAccount: Int): Long {
        val userId = AccountController.getInstance(currentAccount).clientUserId
        loadBadges()
        // Returns 0 when the current account's id has no unexpired entry.
        return badgeCache[userId]?.takeIf { it.expiresAt > System.currentTimeMillis() / 1000 }?.documentId ?: 0L
    }

    /** A fetched batch: each user's badge document (e emoji document id, u expiry in Unix seconds) replaces the cached entry; users without a document lose theirs. */
    fun onBadgesLoaded(userIds: List<Long>, snapshot: com.google.firebase.firestore.QuerySnapshot) {
        val found = HashSet<Long>()
        for (document in snapshot) {
            // Documents with non-numeric ids are skipped; a missing or non-numeric e or u becomes
            // 0, and u 0 makes the entry count as expired.
            val userId = document.getId().toLongOrNull() ?: continue
            found.add(userId)
            val documentId = (document.a(k_2.a("e")) as? Number)?.toLong() ?: 0L
            val expiresAt = (document.a(k_2.a("u")) as? Number)?.toLong() ?: 0L
            badgeCache[userId] = BadgeCacheEntry(documentId, expiresAt)
        }
        // Only ids requested in this batch are removed; other cached users are untouched.
        userIds.forEach { if (it !in found) badgeCache.remove(it) }
        saveBadges()
    }

    /** A failed batch is tried again after 10 minutes (markFetched). */
    fun onBadgesFailed(userIds: List<Long>, e: Exception) {
        Log2.error(e)
        markFetched(userIds)
    }
}
