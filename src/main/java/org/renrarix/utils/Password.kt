package org.renrarix.utils

import app.lock.SecretLockDialog
import cc.PremiumManager
import org.json.JSONObject
import org.telegram.ui.ActionBar.BaseFragment
import org.telegram.messenger.ApplicationHolder

/**
 * Per-chat lock passwords, one stored entry per chat.
 */
object Password {
    private const val PREF = "chat_lock"

    private fun key(chatId: Long) = "lock_$chatId"

    /**
     * Called once a chat's legacy plain password was accepted, and when the lock screen saves a new
     * one: stores the new hash and salt in its place, with the given lock type and fingerprint setting.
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
    fun editorForCommonLock(chatId: Long) = Editor { password ->
        val hashed = SecureCredential.hash(password)
        prefs().edit().putString(COMMON_KEY, JSONObject()
            .put("passwordHash", hashed.hash)
            .put("salt", hashed.salt)
            .toString()).apply()
        addCommonLock(chatId)
    }

    /** An editor that locks the chat with a password of its own. */
    fun editorForIndividualLock(chatId: Long) = Editor { password ->
        val hashed = SecureCredential.hash(password)
        prefs().edit().putString(key(chatId), JSONObject()
            .put("passwordHash", hashed.hash)
            .put("salt", hashed.salt)
            .put("fingerPrint", false)
            .toString()).apply()
    }

    /** Takes a new password from the password screen to its store, which keeps it hashed. */
    class Editor(private val store: (String) -> Unit) {
        fun save(password: String) = store(password)
    }

    /**
     * The chat's lock, or null when the chat is not locked; a chat locked with the shared password
     * gets the shared password's hash and salt.
     */
    fun lockOf(chatId: Long): ChatLockPassword? {
        var json = JSONObject(prefs().getString(key(chatId), null) ?: return null)
        if (json.optBoolean("common")) {
            json = JSONObject(prefs().getString(COMMON_KEY, null) ?: return null)
        }
        return ChatLockPassword(
            json.optString("passwordHash", null), json.optString("salt", null),
            json.optInt("type"), json.optBoolean("fingerPrint"), json.optString("password", null)
        )
    }

    /**
     * Opening a locked chat: its screen is covered by the lock screen until the chat's password is
     * typed (a legacy plain one is re-hashed through ChatLockVerifier); back closes the chat.
     */
    @JvmStatic
    fun lockChat(chat: BaseFragment, chatId: Long) {
        val lock = lockOf(chatId) ?: return
        chat.showDialog(SecretLockDialog(chat, chat.parentActivity, object : PremiumManager {
            override fun check(str: String) =
                SecureCredential.verify(str, lock.passwordHash, lock.salt, lock.password, ChatLockVerifier(lock, chatId))
            override fun currentType(): Int? = lock.type
            override fun currentFingerPrint() = lock.fingerPrint
            override fun hasPassword() = true
            override fun save(str: String, i: Int, z: Boolean) {
                verify(chatId, ChatLockPassword(type = i, fingerPrint = z), SecureCredential.hash(str))
            }
            override fun remove() = prefs().edit().remove(key(chatId)).apply()
        }, null))
    }
}
