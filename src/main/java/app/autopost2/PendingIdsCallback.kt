/*
 * Handles the server's reply for a set of pending ids. It always drops those ids from
 * AutoPostTasks.knownIds and applies any Updates to the account's MessagesController. On a reply,
 * on an error containing MESSAGE_ID, or on PEER_ID_INVALID, it also removes them from the string
 * set stored under prefsKey.
 */
package app.autopost2

import org.telegram.messenger.MessagesController
import org.telegram.tgnet.TLObject
import org.telegram.tgnet.TLRPC

class PendingIdsCallback(
    private val accountId: Int,
    private val prefsKey: String,
    private val pendingIds: ArrayList<String>,
) : (TLObject?, TLRPC.TL_error?) -> Unit {
    override fun invoke(res: TLObject?, e: TLRPC.TL_error?) {
        val knownIds = AutoPostTasks.knownIds
        val pendingIds = pendingIds
        val prefsKey = prefsKey
        knownIds.removeAll(pendingIds.toSet())
        when {
            res is TLRPC.Updates -> {
                val instance = MessagesController.getInstance(accountId)
                instance.processUpdates(res, false)
            }
        }
        val err = e?.text
        // Any other error keeps the ids in preferences, even though knownIds has already lost
        // them.
        if (res != null ||
            e != null && err != null && err.contains("MESSAGE_ID") ||
            e?.text == "PEER_ID_INVALID"
        ) {
            val prefs = AutoPostTasks.prefs()
            val current = prefs.getStringSet(prefsKey, emptySet()).orEmpty()
            // The set is copied because a set returned by getStringSet must not be modified in
            // place.
            prefs.edit().putStringSet(prefsKey, LinkedHashSet(current).apply {
                removeAll(pendingIds.toSet())
            }).apply()
        }
    }
}
