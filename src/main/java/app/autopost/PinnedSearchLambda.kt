/*
 * Selects one of three callbacks by kind, each forwarding to the stored callback. Kind 0 clears
 * the per-account fetched flag, cancels the pending session loader and passes the snapshot on;
 * kind 1 searches a chat's pinned messages; any other kind requests star transactions for the
 * chat. A null chat clears the matching pending state and reports false or null at once.
 */
package app.autopost

import app.media2.PremiumSyncCallback
import app.media2.RequestCallback
import app.premium.PremiumManager

import java.util.ArrayList

import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.MessagesController
import org.telegram.tgnet.ConnectionsManager
import org.telegram.tgnet.TLRPC

/** Callback whose behaviour is selected by [kind]. */
class PinnedSearchLambda(
    @JvmField val account: Int,
    @JvmField val kind: Int,
    @JvmField val callback: ((Any?) -> Any?)?,
) : (Any?) -> Any? {

    /**
     * Defaults kind to 1, the pinned-message search.
     */
    constructor(account: Int, callback: ((Any?) -> Any?)?) : this(account, 1, callback)

    override fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                val cb = callback
                val r = result as SyncSnapshotHolder
                fetchedMessages[account] = false
                val run = sessionLoader
                if (run != null) {
                    AndroidUtilities.cancelRunOnUIThread(run)
                }
                // callback must be non-null for kind 0; the !! throws otherwise.
                cb!!.invoke(r)
                return Unit
            }

            1 -> {
                val cb = callback
                val account = account
                val chat = result as TLRPC.Chat?
                if (chat == null) {
                    PremiumManager.requestPending = false
                    cb?.invoke(false)
                } else {
                    val req = TLRPC.TL_messages_search()
                    // The chat id is negated because the peer lookup takes chats as negative ids;
                    // up to 20 pinned messages are requested with an empty query, and the response
                    // goes to RequestCallback with the same callback.
                    req.peer = MessagesController.getInstance(account).getInputPeer(-chat.id)
                    req.q = ""
                    req.filter = TLRPC.TL_inputMessagesFilterPinned()
                    req.limit = 20
                    ConnectionsManager.getInstance(account).sendRequest(req, RequestCallback(1, cb))
                }
                return Unit
            }

            else -> {
                val cb = callback
                val account = account
                val chat = result as TLRPC.Chat?
                if (chat == null) {
                    PremiumManager.requestedChatIds.remove(account)
                    cb?.invoke(null)
                } else {
                    PremiumManager.requestStarTransactions(
                        account,
                        "",
                        0,
                        ArrayList(),
                        PremiumSyncCallback(account, cb, chat, 1),
                    )
                }
                return Unit
            }
        }
    }
}
