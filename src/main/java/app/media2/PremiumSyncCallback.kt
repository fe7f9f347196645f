/*
 * Continues four asynchronous flows, chosen by kind; captured and callback are cast to whatever
 * that kind expects. Kind 0 follows a cloud-settings save: on success it deletes older settings
 * messages, and in every case it calls CloudSettings.flushPending so a waiting account can sync.
 * Kind 1 turns Stars transactions paid to one channel into a premium expiry, caching each
 * transaction's credited duration in the "db" preferences. Kind 2 stores or clears the resolved
 * ad, but only for the current target account. The secondary constructor selects the last kind,
 * which sends a scheduled-history request for each retry dialog of a message and collects the
 * replies into one shared result list.
 */
package app.media2

import android.content.Context
import app.adapters.PaymentError
import app.ads.AdStateHolder
import app.autopost2.MessageCollector
import app.autopost2.RequestQueue
import app.autopost2.ScheduledMessage
import app.selnenex.PrefKeys
import app.premium.PremiumFilter
import app.premium.PremiumManager
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import org.renrarix.ads.AdSearchResult
import org.json.JSONObject
import org.telegram.messenger.ApplicationLoader
import org.telegram.messenger.MessagesController
import org.telegram.messenger.UserConfig
import org.telegram.tgnet.TLRPC
import org.telegram.tgnet.tl.TL_stars

class PremiumSyncCallback(
    val account: Int,
    val captured: Any?,
    val callback: Any?,
    val kind: Int
) : (Any?) -> Any? {

    constructor(account: Int, callback: Function1<*, *>, message: ScheduledMessage) : this(account, message, callback, 3)

    override fun invoke(allMessages: Any?): Any? {
        when (kind) {
            0 -> {
                val account = account
                val oldRecords = captured as ArrayList<SettingsMessage>
                val data = callback as Triple<*, *, *>?
                if (allMessages as Boolean) {
                    // With no Triple every old record is deleted; otherwise only those stamped at
                    // or before its first value.
                    val oldToDelete = oldRecords
                        .filter { data == null || it.timestamp <= (data.first as Number).toLong() }
                        .mapTo(ArrayList()) { it.messageId }
                    ScheduledMessages.deleteScheduledMessages(account, oldToDelete)
                }
                // Runs whether or not the save succeeded, so the serial sync in CloudSettings
                // never stays blocked.
                CloudSettings.flushPending()
            }
            1 -> {
                val accountId = account
                val cb = captured as ((Any?) -> Any?)?
                val botChat = callback as TLRPC.Chat
                val allMessages = allMessages as List<TL_stars.StarsTransaction>?
                PremiumManager.requestedChatIds.remove(accountId)
                if (allMessages == null) {
                    cb?.invoke(null)
                    return Unit
                }

                val prefs = ApplicationLoader.applicationContext.getSharedPreferences("db", Context.MODE_PRIVATE)
                val credits = HashMap<String, Long>()
                try {
                    val creditsRaw = prefs.getString("premium_credits_$accountId", "{}")
                    val json = JSONObject(creditsRaw ?: "{}")
                    // Maps transaction id to the credited duration; a malformed string leaves the
                    // map empty.
                    json.keys().forEach { id -> credits[id] = json.optLong(id) }
                } catch (e: Exception) {
                }

                // An expiry saved for another user of this account slot is not carried over.
                val storedUntil = if (PremiumManager.isStoredUserCurrent(accountId)) {
                    PremiumManager.getPremiumPrefs().getLong("until_$accountId", 0L)
                } else {
                    0L
                }
                val botChatId = botChat.id
                val prices = PremiumManager.getPlans()

                val botStars = allMessages.filter {
                    // Only settled, non-refunded transactions with the reaction flag, sent to the
                    // given channel, give credit.
                    !it.pending && !it.failed && !it.refund && it.reaction
                }.filter { tx ->
                    val peer = tx.peer
                    peer is TL_stars.TL_starsTransactionPeer && peer.peer?.channel_id == botChatId
                }

                val maxDurationMs = PremiumManager.planDurationMillis(24)
                var latestCalculatedExpiry = 0L
                for (tx in botStars.sortedWith(PremiumFilter(0))) {
                    val txId = tx.id ?: continue
                    // A cached duration is clamped to 0 up to the 24-unit plan length; a new
                    // transaction is priced once and cached, so later price changes do not alter
                    // past credit.
                    val duration = credits[txId]?.coerceIn(0L, maxDurationMs)
                        ?: PremiumManager.getMaxAffordableDuration(abs(tx.amount.amount), prices).also { credits[txId] = it }
                    if (duration <= 0L) continue
                    // Durations stack: A at 100 for 50 ends at 150, B at 120 for 30 ends at
                    // max(150, 120) + 30 = 180, and C at 300 for 10 ends at 310.
                    val expiry = maxOf(latestCalculatedExpiry, tx.date.toLong()) + duration
                    latestCalculatedExpiry = expiry
                }

                // Never shortens an expiry already stored for the same user.
                val finalUntil = maxOf(latestCalculatedExpiry, storedUntil)
                val json = JSONObject()
                credits.forEach { (id, dur) -> json.put(id, dur) }
                val newCreditsStr = json.toString()
                // The credit cache is rewritten only when its JSON text differs.
                if (newCreditsStr != prefs.getString("premium_credits_$accountId", null))
                    ApplicationLoader.applicationContext.getSharedPreferences("db", Context.MODE_PRIVATE).edit()
                        .putString("premium_credits_$accountId", newCreditsStr).apply()

                PremiumManager.getPremiumPrefs().edit()
                    .putLong("until_$accountId", finalUntil)
                    .putLong(PrefKeys.concat("user_", accountId), UserConfig.getInstance(accountId).clientUserId)
                    .putLong(PrefKeys.concat("checked_at_", accountId), System.currentTimeMillis())
                    .apply()
                // The callback gets the value read back through PremiumManager, not finalUntil
                // directly.
                cb?.invoke(PremiumManager.getPremiumUntil(accountId))
            }
            2 -> {
                val account = account
                val resolvedState = captured as AdSearchResult
                val onReady = callback as PaymentError
                val targetId = allMessages as Long
                // A result for an account that is no longer the target is dropped without calling
                // onReady.
                if (account != AdStateHolder.target) return Unit

                if (targetId != 0L) {
                    AdStateHolder.ad = resolvedState
                    AdStateHolder.adId = targetId
                    onReady.invoke(targetId, resolvedState.platform)
                } else {
                    AdStateHolder.ad = null
                    AdStateHolder.adId = 0L
                    onReady.invoke(null, null)
                }
            }
            else -> {
                val msg = captured as ScheduledMessage
                val cb = callback as (Any?) -> Any?
                val account = account
                val messages = allMessages as List<TLRPC.Message>
                val allResults = ArrayList<Triple<Long?, Int, Int>>()
                val queue = msg.retryIds.toMutableList()
                // With no retry dialogs the callback gets the empty result list at once and no
                // request is sent.
                if (queue.isEmpty()) {
                    cb.invoke(allResults)
                    return Unit
                }
                // Every request shares this counter, which starts at the number of requests, and
                // the one allResults list.
                val pending = Ref.IntRef().apply { element = queue.size }
                var i = 0
                while (i < queue.size) {
                    val dialogId = queue[i]
                    val queueReq = TLRPC.TL_messages_getScheduledHistory()
                        .apply {
                            peer = MessagesController.getInstance(account).getInputPeer(dialogId)
                            hash = 0L
                        }
                    RequestQueue.enqueue(account, queueReq, 0L, false, MessageCollector(pending, cb, allResults, msg, messages, dialogId))
                    i++
                }
                return Unit
            }
        }
        return Unit
    }
}
