/*
 * Decides which preference keys take part in cloud sync, keeps a per-key time map, and starts one
 * sync at a time for an account. Keys qualify by exact name, by an auto-text prefix with any
 * suffix, or by a per-account prefix. syncAccount requests the scheduled history of the account's
 * own user chat, and the reply goes to CloudSyncCallback through MessagesRequestDelegate. The
 * shared flags syncRunning and pendingAccount serialize runs: a call made while a run is active
 * only records its account, and flushPending later clears the flag and posts that account's
 * MediaTask.
 */
package app.media2

import android.content.Context
import android.content.SharedPreferences
import app.dispatch2.BlockClickListener
import org.json.JSONObject
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.ApplicationLoader
import org.telegram.messenger.MessagesController
import org.telegram.messenger.UserConfig
import org.telegram.tgnet.ConnectionsManager
import org.telegram.tgnet.TLRPC

object CloudSettings {
    /**
     * Exact-match keys, checked first by both isCloudKey and matchPrefixedKey, so a listed name is
     * returned unchanged without prefix handling.
     */
    val SYNCED_KEYS = setOf(
        "tabs_customized", "tabs_extra", "tabs_hidden", "tabs_labels",
        "tabs_order", "tabs_start", "tabs_style", "hide_tabs",
        "folder_icon_mode", "folder_icons", "ghost", "ghost_btn_visibility_on_action_bar", "ghost_story", "hide_story", "hide_story_for_visibility_on_action_bar", "story_download",
        "confirm_gif", "confirm_sticker", "confirm_voice", "selected_style",
        "one_time_media_ids",
        "auto_translate_map", "auto_answer_active", "auto_answer_text",
        "auto_accept_join",
        "round_camera_front",
        "reminder_enabled", "reminder_delay_min", "reminder_sound",
        "dictation_from", "dictation_to", "dictation_mic_enabled", "mic_language_type", "ocr_translate_to"
    )

    /**
     * Any key with one of these prefixes is synced whole, whatever follows, and matchPrefixedKey
     * returns it unchanged.
     */
    val AUTO_TEXT_PREFIXES = listOf("auto_text_")

    /**
     * Per-account prefixes: matchPrefixedKey accepts one only when the rest of the key is exactly
     * the given account number.
     */
    val CLOUD_PREFIXES = listOf(
        "auto_accept_all_",
        "auto_accept_chats_",
        "admin_folder_ids_",
        "admin_folder_uid_",
        "premium_credits_"
    )

    /**
     * Unlike matchPrefixedKey, this accepts a per-account prefix with any suffix, so
     * "premium_credits_7" counts as a cloud key whatever the account.
     */
    fun isCloudKey(key: String): Boolean {
        if (key in SYNCED_KEYS) return true
        if (AUTO_TEXT_PREFIXES.any { key.startsWith(it) }) return true
        return CLOUD_PREFIXES.any { key.startsWith(it) }
    }

    // Per-account keys are reported as their prefix followed by "@" instead of the account number.
    fun matchPrefixedKey(accountNum: Int, key: String): String? {
        if (key in SYNCED_KEYS) return key
        AUTO_TEXT_PREFIXES.forEach { if (key.startsWith(it)) return key }
        // With accountNum 2, "admin_folder_ids_2" gives "admin_folder_ids_@", while
        // "admin_folder_ids_3" falls through to null because no listed prefix begins another.
        CLOUD_PREFIXES.find { key.startsWith(it) }?.let { prefix ->
            if (key == "$prefix$accountNum") return prefix + "@"
        }
        return null
    }
    val queue = BlockClickListener(1)
    var syncRunning = false
    /**
     * -1 means no account is waiting; a later waiting call overwrites an earlier one, so only the
     * latest account runs next.
     */
    var pendingAccount = -1
    var dirty = false
    var initialized = false

    /**
     * Clears the busy flag before posting, so the posted task can start a fresh sync instead of
     * being recorded as pending again.
     */
    fun flushPending() {
        syncRunning = false
        val next = pendingAccount
        pendingAccount = -1
        if (next >= 0) AndroidUtilities.runOnUIThread(MediaTask(next, 0))
    }

    fun cloudPrefs(): SharedPreferences =
        ApplicationLoader.applicationContext.getSharedPreferences("chitgram_cloud", Context.MODE_PRIVATE)

    /**
     * A missing or malformed "times" string gives an empty map; optLong turns a non-numeric value
     * into 0.
     */
    fun loadTimes(): HashMap<String, Long> {
        val map = HashMap<String, Long>()
        try {
            val json = JSONObject(cloudPrefs().getString("times", "{}") ?: "{}")
            json.keys().forEach { key -> map[key] = json.optLong(key) }
        } catch (e: Exception) {}
        return map
    }

    /**
     * Replaces the whole stored JSON string, so a key left out of the map is dropped; apply writes
     * to disk asynchronously.
     */
    fun saveTimes(map: Map<String, Long>) {
        val json = JSONObject()
        map.forEach { (key, time) -> json.put(key, time) }
        cloudPrefs().edit().putString("times", json.toString()).apply()
    }

    fun dbPrefs(): SharedPreferences =
        ApplicationLoader.applicationContext.getSharedPreferences("db", Context.MODE_PRIVATE)

    fun syncAccount(accountNum: Int) {
        // Inactive accounts are ignored outright and are not kept as pending.
        if (!UserConfig.getInstance(accountNum).isClientActivated) return
        // While a run is active, the account is only remembered; flushPending starts it once the
        // running sync ends.
        if (syncRunning) { pendingAccount = accountNum; return }
        syncRunning = true
        val onHistory = CloudSyncCallback(accountNum, 0)
        val userId = UserConfig.getInstance(accountNum).clientUserId
        // With no user id the callback runs at once with null; syncRunning stays set until that
        // callback path clears it.
        if (userId == 0L) {
            onHistory.invoke(null)
            return
        }
        val request = TLRPC.TL_messages_getScheduledHistory()
        request.peer = MessagesController.getInstance(accountNum).getInputPeer(userId)
        // A hash of 0 carries no cached state, so the full scheduled list is asked for.
        request.hash = 0L
        ConnectionsManager.getInstance(accountNum).sendRequest(request, MessagesRequestDelegate(0, onHistory))
    }

    val listener = CloudListener()

}
