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
}
