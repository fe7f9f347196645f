package app.premium

import org.telegram.messenger.MessagesController
import org.telegram.tgnet.RequestDelegate
import org.telegram.tgnet.TLObject
import org.telegram.tgnet.TLRPC

/**
 * Answer to a username lookup: stores the chats and users the server sent and hands the resolved
 * chat to [callback], or null when the name is not a chat or the lookup failed. Kind 0 is the only
 * kind.
 */
class ResolveUsernameCallback(
    @JvmField val account: Int,
    @JvmField val kind: Int,
    @JvmField val callback: (Any?) -> Any?
) : RequestDelegate {
    override fun run(response: TLObject?, error: TLRPC.TL_error?) {
        if (response !is TLRPC.TL_contacts_resolvedPeer) {
            callback.invoke(null)
            return
        }
        val controller = MessagesController.getInstance(account)
        controller.putUsers(response.users, false)
        controller.putChats(response.chats, false)
        val peer = response.peer
        val chatId = peer?.channel_id?.takeIf { it != 0L } ?: peer?.chat_id ?: 0L
        callback.invoke(if (chatId == 0L) null else response.chats.firstOrNull { it.id == chatId })
    }
}
