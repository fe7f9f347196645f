package app.premium

import org.telegram.messenger.MessagesController
import org.telegram.tgnet.TLRPC

/** Kind 0: the updates a payment returned are applied on the account. */
class StorageUsage(private val accountId: Int, private val updates: TLRPC.Updates, private val kind: Int) : Runnable {
    override fun run() {
        MessagesController.getInstance(accountId).processUpdates(updates, false)
    }
}
