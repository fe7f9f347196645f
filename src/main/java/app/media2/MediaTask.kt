package app.media2

import app.autopost.AutopostLambda
import app.autopost2.AutoPostManager
import app.autopost2.AutoPostTasks
import app.autopost2.PendingIdsCallback
import app.premium.PremiumManager
import org.telegram.messenger.MessagesController
import org.telegram.messenger.UserConfig
import org.telegram.tgnet.ConnectionsManager
import org.telegram.tgnet.TLRPC

/**
 * Background step of the cloud backups, chosen by kind: 0 syncs the account's settings, 2 re-reads
 * the premium state after a purchase, 18 deletes the scheduled posts queued for deletion, 20 uploads
 * the next auto-post task waiting for its cloud copy.
 */
class MediaTask(private val account: Int, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> CloudSettings.syncAccount(account)
            2 -> PremiumManager.resolveChatOnce(account) { }
            18 -> deletePending()
            20 -> uploadNext()
        }
    }

    /** Entries are "peerId:messageId"; each peer's messages go in one request and leave the list once sent. */
    private fun deletePending() {
        val key = app.selnenex.PrefKeys.concat("pending_del_", account)
        val entries = AutoPostTasks.prefs().getStringSet(key, emptySet()) ?: emptySet()
        // Entries already sent stay in knownIds until their answer comes (PendingIdsCallback).
        val byPeer = LinkedHashMap<Long, ArrayList<String>>()
        for (entry in entries) {
            if (entry in AutoPostTasks.knownIds) continue
            val parts = entry.split(":")
            val peer = parts.getOrNull(0)?.toLongOrNull() ?: continue
            parts.getOrNull(1)?.toIntOrNull() ?: continue
            byPeer.getOrPut(peer) { ArrayList() }.add(entry)
        }
        for ((peer, list) in byPeer) {
            for (chunk in list.chunked(100)) {
                val req = TLRPC.TL_messages_deleteScheduledMessages()
                req.peer = MessagesController.getInstance(account).getInputPeer(peer)
                chunk.forEach { req.id.add(it.split(":")[1].toInt()) }
                AutoPostTasks.knownIds.addAll(chunk)
                val done = PendingIdsCallback(account, key, ArrayList(chunk))
                ConnectionsManager.getInstance(account).sendRequest(req) { res, e -> done(res, e) }
            }
        }
    }

    private fun uploadNext() {
        val chatId = AutoPostManager.nextPending(account)
        val userId = UserConfig.getInstance(account).clientUserId
        if (chatId == null || userId == 0L) {
            AutoPostManager.scheduled = false
            return
        }
        val upload = AutopostLambda(chatId, account, 3)
        val req = TLRPC.TL_messages_getScheduledHistory()
        req.peer = MessagesController.getInstance(account).getInputPeer(userId)
        req.hash = 0L
        ConnectionsManager.getInstance(account).sendRequest(req, RequestCallback(0) { messages ->
            @Suppress("UNCHECKED_CAST")
            upload.invoke((messages as List<TLRPC.Message>?)?.let { AutoPostManager.parseEntries(it) })
        })
    }
}
