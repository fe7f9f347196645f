package app.premium

import org.telegram.messenger.MessagesController
import org.telegram.tgnet.RequestDelegate
import org.telegram.tgnet.TLObject
import org.telegram.tgnet.TLRPC
import org.telegram.tgnet.tl.TL_stars

/**
 * Answer to one page of star transactions: adds the page to [transactions] and asks for the next
 * page until [limit] transactions are gathered or the history ends, then hands the list to
 * [callback]; a failed request hands it null. Kind 0 is the only kind.
 */
class PreviewHolder(
    @JvmField val callback: app.media2.PremiumSyncCallback,
    @JvmField val account: Int,
    @JvmField val transactions: ArrayList<Any?>,
    @JvmField val limit: Int,
    @JvmField val kind: Int
) : RequestDelegate {
    override fun run(response: TLObject?, error: TLRPC.TL_error?) {
        if (response !is TL_stars.TL_payments_starsStatus) {
            callback.invoke(null)
            return
        }
        val controller = MessagesController.getInstance(account)
        controller.putUsers(response.users, false)
        controller.putChats(response.chats, false)
        transactions.addAll(response.history)
        val next = response.next_offset
        if (!next.isNullOrEmpty() && response.history.isNotEmpty() && transactions.size < limit) {
            PremiumManager.requestStarTransactions(account, next, limit, transactions, callback)
        } else {
            callback.invoke(transactions)
        }
    }
}
