package org.renrarix.utils

import android.content.Context
import kotlin.jvm.internal.s_2
import org.json.JSONObject
import org.telegram.messenger.ApplicationLoader

/**
 * Automatic translation of chats: "auto_translate_map" in the "db" preferences (which the settings
 * backup syncs) maps a chat id to the language its messages are translated into, kept as a JSON
 * object. A finished translation arrives through [onTranslated] (AsyncResultHandler kind 0).
 */
object AutoTranslate {
    private const val KEY_MAP = "auto_translate_map"

    /** Receives the text to show for a message: its translation, or the original when there is none. */
    fun interface TranslateCallback {
        fun onTranslated(messageId: Int, text: String?, translated: Boolean)
    }

    /** Chat id to language code, as last read from the preferences. */
    @JvmField
    val languages = HashMap<Long, String>()

    /** Re-reads the chat languages (after a restore of the settings). */
    @JvmStatic
    fun reloadFromPrefs() {
        val saved = ApplicationLoader.applicationContext
            .getSharedPreferences("db", Context.MODE_PRIVATE).getString(KEY_MAP, null)
        synchronized(languages) {
            languages.clear()
            if (saved.isNullOrEmpty()) return
            try {
                val json = JSONObject(saved)
                val keys = json.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val id = key.toLongOrNull() ?: continue
                    val lang = json.optString(key)
                    if (lang.isNotEmpty()) languages[id] = lang
                }
            } catch (e: Exception) {
                // A value that is not a JSON object leaves no chat translated.
            }
        }
    }

    /**
     * A translation of [text] (message [messageId]) came back as [result] (null when it failed):
     * [ref] keeps the text to show and the callback gets it. The second value of the translation
     * callback is not needed here.
     */
    @JvmStatic
    fun onTranslated(
        ref: s_2?, callback: TranslateCallback?, text: String?, messageId: Int,
        result: String?, secondValue: Boolean?
    ) {
        val translated = !result.isNullOrEmpty()
        val shown = if (translated) result else text
        ref?.a = shown
        callback?.onTranslated(messageId, shown, translated)
    }
}
