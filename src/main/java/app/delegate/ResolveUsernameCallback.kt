package app.delegate

import app.username.UsernameFragment
import org.telegram.messenger.MessagesController
import org.telegram.tgnet.RequestDelegate
import org.telegram.tgnet.TLObject
import org.telegram.tgnet.TLRPC

/**
 * Answer to a username lookup; [kind] picks the screen that asked. Kind 3 (the username screen):
 * the progress dialog closes; a name that resolves to a user or chat can be opened, any other
 * answer leaves it shown as not found.
 */
class ResolveUsernameCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val username: String
) : RequestDelegate {
    override fun run(response: TLObject?, error: TLRPC.TL_error?) {
        val fragment = target as UsernameFragment
        fragment.progressDialog.dismiss()
        // A later edit of the field makes this answer stale.
        val typed = fragment.inputField?.text?.toString()?.trim()?.lowercase() ?: ""
        if (typed != username) return
        fragment.showUsername(username)
        if (response is TLRPC.TL_contacts_resolvedPeer && (response.users.isNotEmpty() || response.chats.isNotEmpty())) {
            val controller = MessagesController.getInstance(fragment.getCurrentAccount())
            controller.putUsers(response.users, false)
            controller.putChats(response.chats, false)
            fragment.isValid = true
            fragment.pendingUsername = username
            fragment.updateOpenButton()
        }
    }
}
