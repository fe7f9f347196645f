/*
 * Acts as a one-argument function whose behaviour depends on which public constructor built it.
 * Kind 0 receives a post id and sends an anonymous paid-reaction request to the chat, with the
 * reply handled by a SelectListener. A null id reports a PaymentError instead. Kind 1 works as a
 * dialog predicate for folder tabs. It returns a Boolean from the optional filter, or, when no
 * filter is given, from the selected category of the tabs view. Kind 0 returns Unit.
 */
package app.premium

import app.selnenex.FolderTabsView
import org.telegram.messenger.AccountIds
import org.telegram.messenger.ChatObject
import org.telegram.messenger.DialogObject
import org.telegram.messenger.FolderFilter
import org.telegram.messenger.MessagesController
import org.telegram.messenger.Utilities
import org.telegram.tgnet.ConnectionsManager
import org.telegram.tgnet.TLRPC
import org.telegram.tgnet.tl.TL_stars
import org.telegram.ui.ActionBar.BaseFragment

class PaidReactionCallback private constructor(
    private val kind: Int,
    private val starsCount: Long,
    private val callback: Any?,
    private val context: Any?,
    private val target: Any?
) : (Any?) -> Any {

    /**
     * Builds kind 0. Here starsCount is the number of stars sent, and it becomes req.count after
     * truncation to Int.
     */
    constructor(starsCount: Long, callback: PaymentResultCallback, target: TLRPC.Chat, context: BaseFragment) :
            this(0, starsCount, callback, context, target)

    /**
     * Builds kind 1. Here starsCount holds a dialog id that is always rejected, and a null filter
     * falls back to category matching.
     */
    constructor(starsCount: Long, callback: FolderFilter?, context: FolderTabsView, target: MessagesController) :
            this(1, starsCount, callback, context, target)

    override fun invoke(p0: Any?): Any {
        return when (kind) {
            0 -> {
                val callback = this.callback as PaymentResultCallback
                val context = this.context as BaseFragment
                val target = this.target as TLRPC.Chat
                val postId = p0 as Int?

                if (postId == null) {
                    callback.invoke(PaymentError("NO_POST"))
                } else {
                    val p = postId
                    val currentAccount = context.currentAccount
                    val connectionsManager = ConnectionsManager.getInstance(currentAccount)
                    val req = TLRPC.TL_messages_sendPaidReaction()
                    // Chat ids are positive, so the id is negated to the dialog-id form that
                    // getInputPeer takes; chat 100 becomes peer -100.
                    req.peer = MessagesController.getInstance(currentAccount).getInputPeer(-target.id)
                    req.msg_id = p
                    req.count = starsCount.toInt()
                    // Low 32 bits random, high 32 bits the server time
                    req.random_id = (Utilities.random.nextLong() and 0xffffffffL) or (connectionsManager.currentTime.toLong() shl 32)
                    req.flags = req.flags or 1
                    req.privacy = TL_stars.paidReactionPrivacyAnonymous()
                    connectionsManager.sendRequest(req, SelectListener(currentAccount, starsCount, callback, context, target))
                }
                Unit
            }
            else -> {
                val callback = this.callback as FolderFilter?
                val context = this.context as FolderTabsView
                val target = this.target as MessagesController
                val entry = p0 as TLRPC.Dialog

                // The excluded id and id 0 never match, even when a filter is supplied, because
                // these checks come before the filter.
                if (entry.id == starsCount || entry.id == 0L) {
                    false
                } else if (callback != null) {
                    callback.matches(AccountIds.forAccount(context.accountId), entry.id, entry)
                } else if (DialogObject.isUserDialog(entry.id)) {
                    val user = target.getUser(entry.id)
                    val isBot = user?.bot == true

                    // Category 4 keeps bots and category 1 keeps other users; a user missing from
                    // the cache counts as non-bot, and any other category rejects.
                    when (context.selectedCategory) {
                        4 -> isBot
                        1 -> !isBot
                        else -> false
                    }
                } else if (DialogObject.isChatDialog(entry.id)) {
                    val chat = target.getChat(-entry.id)
                    // A megagroup is not counted as a channel, so it falls into category 2 with
                    // ordinary groups.
                    val isChannel = ChatObject.isChannel(chat) && (chat == null || !chat.megagroup)

                    when (context.selectedCategory) {
                        3 -> isChannel
                        2 -> !isChannel
                        else -> false
                    }
                } else {
                    false
                }
            }
        }
    }
}
