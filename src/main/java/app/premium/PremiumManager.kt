/*
 * Keeps per-account premium state in a private SharedPreferences store and uses it to answer
 * whether premium is active. It also parses a plan price list and sends requests for star
 * transactions and a fixed channel username. getPremiumUntil reads stored expiries only while the
 * stored user matches a20.i(account).n, and isPremiumActive compares that expiry with
 * ConnectionsManager's current time. getPlans runs the stored "plans" text through parsePlans and
 * falls back to defaultPlans. The resolveChat methods use requestPending and requestedChatIds to
 * limit how often the lookup runs.
 */
package app.premium

import android.content.Context
import android.content.SharedPreferences

import app.autopost.PinnedSearchLambda
import app.config.MaintenanceChecker
import app.media2.PremiumSyncCallback
import org.telegram.messenger.a20
import org.telegram.messenger.dq
import org.telegram.messenger.v0_2
import org.telegram.tgnet.ConnectionsManager
import org.telegram.tgnet.TLRPC
import org.telegram.tgnet.tl.TL_stars
import org.telegram.ui.ActionBar.BaseFragment
import app.tasks.t7_2

import java.util.Locale

object PremiumManager {
    /** The view hidden once the premium screen's fade ends. */
    lateinit var fadingView: android.view.View
    /**
     * This is the fallback list used when the stored text is missing or rejected: 1 month for 400
     * stars, and 12 months for 4000.
     */
    @JvmField val defaultPlans = listOf(PremiumPlan(1, 400), PremiumPlan(12, 4000))

    @JvmStatic fun isStoredUserCurrent(account: Int): Boolean {
        val storedUser = getPremiumPrefs().getLong("user_$account", 0)
        // A missing key reads as 0, which counts as current, so an account with no recorded user
        // passes.
        if (storedUser != 0L && storedUser != a20.i(account).n) {
            return false
        }
        return true
    }

    @JvmStatic fun isPremiumActive(account: Int): Boolean {
        // The comparison is strict, so an expiry equal to the current time already counts as
        // inactive.
        return getPremiumUntil(account) > ConnectionsManager.getInstance(account).getCurrentTime()
    }

    @JvmStatic fun getPremiumUntil(account: Int): Long {
        if (!isStoredUserCurrent(account)) {
            return 0
        }
        val prefs = getPremiumPrefs()
        val until = prefs.getLong("until_$account", 0)
        val pendingUntil = prefs.getLong("pending_until_$account", 0)
        val pendingAt = prefs.getLong("pending_at_$account", 0)
        // A pending extension counts only for ten minutes after it was recorded
        return if (pendingUntil > until &&
            ConnectionsManager.getInstance(account).getCurrentTime() - pendingAt < 600
        ) {
            // Worked example: until is 1000, and pendingUntil is 5000, recorded at 2000. At time
            // 2500 the gap is 500, which is under 600, so 5000 is returned. At 2600 the gap is
            // 600, so until (1000) is returned. A pending value not above until is never used.
            pendingUntil
        } else {
            until
        }
    }

    @JvmStatic fun getMaxAffordableDuration(
        freeBalance: Long,
        plans: List<PremiumPlan>
    ): Long {
        // Only plans priced at or below the balance qualify, and the one with the most months
        // wins; ties keep the earlier plan. With the default plans and a balance of 1000, only the
        // 1-month plan qualifies.
        val best = plans.filter { it.stars <= freeBalance }
            .maxByOrNull { it.months }
        if (best != null) {
            return planDurationMillis(best.months)
        }
        // An empty list, or no affordable plan, yields 0.
        return 0L
    }

    @JvmStatic fun getPlans(): List<PremiumPlan> {
        // A missing string becomes empty. parsePlans finds no pairs in it and returns null, so
        // defaultPlans is used.
        return parsePlans(
            getPremiumPrefs().getString("plans", null) ?: "",
        ) ?: defaultPlans
    }

    @JvmStatic fun getPremiumPrefs(): SharedPreferences {
        return v0_2.b.getSharedPreferences(
            "chitgram_premium",
            Context.MODE_PRIVATE
        )
    }

    @JvmStatic fun parsePlans(raw: String): List<PremiumPlan>? {
        // Lines that MaintenanceChecker flags are dropped first, and any remaining pattern matches
        // are then blanked. This keeps maintenance text from being read as price pairs.
        val text =
            raw.lines().filterNot { MaintenanceChecker.isMaintenanceText(it)
                        }.joinToString(
                    "\n"
                )
        val cleaned = MaintenanceChecker.maintenancePattern.replace(
            text,
            " "
        )
        // Plans are written as "<months> - <stars>" pairs
        val pairPattern = Regex("(?<!\\d)(\\d{1,3})\\s*[-\u2013\u2014]\\s*(\\d{1,6})(?!\\d)")
        // The lookarounds stop a pair from starting or ending inside a longer number, so "1234-5"
        // yields no pair. Plans are keyed by month count in insertion order, so a later pair with
        // the same months replaces the earlier price.
        val results = linkedMapOf<Int, PremiumPlan>()
        pairPattern.findAll(cleaned).forEach { match ->
            val months = match.groupValues[1].toIntOrNull() ?: return null
            val priceStars = match.groupValues[2].toLongOrNull() ?: return null
            // A single out-of-range pair rejects the whole text instead of being skipped.
            if (months !in 1..24 || priceStars !in 1..10000) {
                return null
            }
            results[months] = PremiumPlan(months, priceStars)
        }
        if (results.isEmpty()) {
            return null
        }
        val withoutPairs =
            pairPattern.replace(
                cleaned,
                " ",
            ).lowercase(Locale.ROOT)
        // With pairs removed, all whitespace, punctuation, symbols, format and mark characters are
        // stripped. An empty remainder means the text held nothing but pairs.
        val remainder =
            withoutPairs.replace(
                    "[\\s\\p{Punct}\\p{So}\\p{Sk}\\p{Cf}\\p{M}]+".toRegex(),
                    "",
                )
        val hasMarketingText =
            remainder.isEmpty() ||
                    listOf(
                        "premium",
                        "narx",
                        "tarif",
                        "stars",
                        "\u2b50",
                        "\u043d\u0430\u0440\u0445",
                        "\u0446\u0435\u043d\u044b",
                        "\u0442\u0430\u0440\u0438\u0444",
                    ).any {
                        withoutPairs.contains(it)
                    }
        // Text that is only pairs is accepted. Any other leftover must contain one of the keywords
        // in its lowercased, pair-free form, or the parse is rejected.
        if (!hasMarketingText) {
            return null
        }
        // Example: "12 - 4000, 1 - 400 premium" passes the keyword check and returns the 1-month
        // plan before the 12-month plan.
        return results.values.sortedBy { it.months }
    }

    @JvmStatic fun planDurationMillis(planMonths: Int): Long {
        // Whole years count 365 days each, and other counts use 30 days per month, each day being
        // 86400. So 12 gives 31,536,000, 24 gives 63,072,000, and 18 gives 46,656,000.
        return if (planMonths % 12 == 0) {
            365L * (planMonths / 12).toLong() * 86400
        } else {
            planMonths.toLong() * 30 * 86400
        }
    }

    @JvmStatic fun requestStarTransactions(
        account: Int,
        offset: String,
        limit: Int,
        transactions: ArrayList<Any?>,
        callback: PremiumSyncCallback
    ) {
        // Requests the current user's outbound star transactions from offset. PreviewHolder
        // receives the response along with the caller's list, limit and callback.
        val request =
            TL_stars.TL_payments_getStarsTransactions().apply {
                peer = TLRPC.TL_inputPeerSelf()
                outbound = true
                this.offset = offset
                this.limit = 100
            }
        ConnectionsManager.getInstance(account).sendRequest(
            request,
            PreviewHolder(
                callback,
                account,
                transactions,
                limit,
                0
            )
        )
    }

    @JvmStatic fun showChatPremiumDialog(
        account: Long,
        plans: DataInteractor,
        chat: TLRPC.Chat,
        fragment: BaseFragment
    ) {
        // Falls back to the parent activity when the fragment has no context. With neither, plans
        // receives PaymentError("NO_CONTEXT") and no dialog is shown.
        val context = fragment.context ?: fragment.parentActivity
        if (context == null) {
            plans.invoke(PaymentError("NO_CONTEXT"))
        } else {
            t7_2(
                context,
                fragment.resourceProvider,
                account,
                5,
                chat.title,
                StarsPurchaseCallback(
                    fragment,
                    account,
                    plans,
                    0
                ),
                -chat.id
            ).show()
            // This is called right after show() returns, not when the dialog closes.
            plans.invoke(LayoutChangeListener)
        }
    }

    @JvmStatic fun resolveChatUsername(
        account: Int,
        callback: (Any?) -> Any?
    ) {
        val existing =
            dq.t1(
                account,
            ).g2("sample_channel")
        // If dq already returns a TLRPC.Chat, the callback gets it synchronously and no request is
        // sent.
        if (existing is TLRPC.Chat) {
            callback.invoke(existing)
            return
        }
        val request =
            TLRPC.TL_contacts_resolveUsername().apply { username = "sample_channel" }
        ConnectionsManager.getInstance(account).sendRequest(
            request,
            ResolveUsernameCallback(
                account,
                0,
                callback
            )
        )
    }

    @JvmStatic fun resolveChatOnce(
        account: Int,
        callback: (Any?) -> Unit
    ) {
        // HashSet.add returns false for an account seen before, so each account starts this lookup
        // at most once. This method never removes the entry.
        if (requestedChatIds.add(account)) {
            resolveChatUsername(account, PinnedSearchLambda(account, 2, callback))
        }
    }

    @JvmStatic fun resolveChatGuarded(
        account: Int,
        callback: ((Any?) -> Any?)?
    ) {
        // While requestPending is set, later calls get false at once. This method sets the flag
        // but never clears it.
        if (requestPending) {
            if (callback != null) {
                callback.invoke(false)
            }
        } else {
            requestPending = true
            resolveChatUsername(account, PinnedSearchLambda(account, callback))
        }
    }

    @JvmField var requestPending: Boolean = false
    @JvmField val requestedChatIds = HashSet<Int>()
}
