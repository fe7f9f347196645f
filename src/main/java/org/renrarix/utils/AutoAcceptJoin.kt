package org.renrarix.utils

import android.content.SharedPreferences
import org.telegram.messenger.ApplicationLoader
import org.telegram.messenger.MessagesController
import org.telegram.tgnet.ConnectionsManager
import org.telegram.tgnet.TLRPC

/**
 * Settings of the automatic approval of join requests: on or off, and per account either every
 * chat the user may approve requests in, or only the chosen ones.
 */
object AutoAcceptJoin {
    private const val PREF = "db"
    private const val KEY_ENABLED = "auto_accept_join"

    private fun prefs(): SharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences(PREF, 0)

    val isEnabled: Boolean
        get() = prefs().getBoolean(KEY_ENABLED, false)

    fun toggle() {
        prefs().edit().putBoolean(KEY_ENABLED, !isEnabled).apply()
    }

    /** The account's chats in which the user may approve join requests, in dialog order. */
    fun candidates(account: Int): List<TLRPC.Chat> {
        val controller = MessagesController.getInstance(account)
        return controller.allDialogs.mapNotNull { dialog ->
            if (dialog.id >= 0) return@mapNotNull null
            val chat = controller.getChat(-dialog.id) ?: return@mapNotNull null
            if (chat.left || chat.kicked) return@mapNotNull null
            if (chat.creator || chat.admin_rights?.invite_users == true) chat else null
        }
    }

    fun acceptsEverywhere(account: Int): Boolean =
        prefs().getBoolean("auto_accept_join_everywhere_$account", true)

    fun setAcceptsEverywhere(account: Int, everywhere: Boolean) {
        prefs().edit().putBoolean("auto_accept_join_everywhere_$account", everywhere).apply()
    }

    /** Ids of the chats chosen for the account. */
    fun chosen(account: Int): Set<Long> =
        prefs().getStringSet("auto_accept_join_chats_$account", null)
            ?.mapNotNullTo(HashSet()) { it.toLongOrNull() } ?: emptySet()

    fun setChosen(account: Int, ids: Set<Long>) {
        prefs().edit().putStringSet("auto_accept_join_chats_$account", ids.mapTo(HashSet()) { it.toString() }).apply()
    }

    /** The chat has pending join requests: while on, all of them are approved in an allowed chat. */
    fun onPendingRequests(account: Int, chatId: Long) {
        if (!isEnabled) return
        val allowed = if (acceptsEverywhere(account)) candidates(account).any { it.id == chatId } else chatId in chosen(account)
        if (!allowed) return
        val request = TLRPC.TL_messages_hideAllChatJoinRequests()
        request.approved = true
        request.peer = MessagesController.getInstance(account).getInputPeer(-chatId)
        ConnectionsManager.getInstance(account).sendRequest(request, null)
    }
}
