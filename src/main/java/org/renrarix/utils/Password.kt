package org.renrarix.utils

import org.json.JSONObject
import org.telegram.messenger.ApplicationHolder

/**
 * Per-chat lock passwords, one stored entry per chat.
 */
object Password {
    private const val PREF = "chat_lock"

    private fun key(chatId: Long) = "lock_$chatId"

    /**
     * Called once a chat's legacy plain password was accepted: stores the new hash and salt in its
     * place, keeping the chat's lock type and fingerprint setting.
     */
    @JvmStatic
    fun verify(chatId: Long, password: ChatLockPassword, hashed: SecureCredential.Hashed): Any {
        val json = JSONObject()
            .put("passwordHash", hashed.hash)
            .put("salt", hashed.salt)
            .put("type", password.type)
            .put("fingerPrint", password.fingerPrint)
        ApplicationHolder.applicationContext.getSharedPreferences(PREF, 0).edit()
            .putString(key(chatId), json.toString()).apply()
        return Unit
    }

    /** The shared password several chats can be locked with, stored once. */
    private const val COMMON_KEY = "common_password"

    private fun prefs() = ApplicationHolder.applicationContext.getSharedPreferences(PREF, 0)

    fun hasCommonPassword(): Boolean = prefs().contains(COMMON_KEY)

    /** Locks the chat with the shared password. */
    fun addCommonLock(chatId: Long) {
        prefs().edit().putString(key(chatId), JSONObject().put("common", true).toString()).apply()
    }

    /** An editor that stores a new shared password and locks the chat with it. */
    fun editorForCommonLock(chatId: Long) = Editor { hashed ->
        prefs().edit().putString(COMMON_KEY, JSONObject()
            .put("passwordHash", hashed.hash)
            .put("salt", hashed.salt)
            .toString()).apply()
        addCommonLock(chatId)
    }

    /** An editor that locks the chat with a password of its own. */
    fun editorForIndividualLock(chatId: Long) = Editor { hashed ->
        prefs().edit().putString(key(chatId), JSONObject()
            .put("passwordHash", hashed.hash)
            .put("salt", hashed.salt)
            .put("fingerPrint", false)
            .toString()).apply()
    }

    /** Takes a new password from the password screen and stores it hashed. */
    class Editor(private val store: (SecureCredential.Hashed) -> Unit) {
        fun save(password: String) = store(SecureCredential.hash(password))
    }
}
