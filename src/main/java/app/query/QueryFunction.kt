/*
 * Bundles many unrelated one-argument lambdas into one class, where `invoke` switches on the fixed
 * `kind` and casts its argument to whatever that branch expects, so a wrong argument type throws
 * `ClassCastException`. Kinds 1 to 16 build filter and function expressions from argument lists.
 * Kinds 0, 17 to 19, 24 to 26 and the default build display strings. Kinds 20 to 22 open screens,
 * kind 23 rewrites a preferences update, and kinds 27 and 28 drive the socket session held in
 * `RouletteManager`.
 */
package app.query

import app.autopost.FolderType
import app.autopost2.AutoPostFragment
import app.input.KeywordsSettingsActivity
import app.premium.PremiumPlan
import app.roulette.RouletteDefaults
import app.roulette.RouletteManager
import app.roulette.RouletteSocket
import app.util.PopupHelper
import evaluation.FunctionExpression
import evaluation.UnaryFilter
import logging.Logger2
import stats.Timestamps
import java.util.UUID
import org.renrarix.utils.LanguageCode
import org.json.JSONObject
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.ApplicationHolder
import org.telegram.ui.ActionBar.BaseFragment
import v1.FieldPath
import v1.UpdateData

@Suppress("UNCHECKED_CAST")
class QueryFunction(val kind: Int) : (Any?) -> Any? {
    // Timestamps always builds the preferences update (kind 23).
    constructor(timestamps: Timestamps) : this(23)

    override fun invoke(it: Any?): Any? = when (kind) {
        // The description and the direction are joined with no separator, so an expression
        // describing as x gives xasc or xdesc.
        0 -> { val e = it as SortOrder; e.expression.describe() + if (e.direction == Direction.ASCENDING) "asc" else "desc" }
        // Kinds 1 to 13 each wrap the argument list in a `FunctionExpression` with a fixed code,
        // and the unchecked cast means element types fail only when an element is used.
        1 -> FunctionExpression(4, it as List<(Any?) -> Any?>)
        2 -> FunctionExpression(10, it as List<(Any?) -> Any?>)
        3 -> FunctionExpression(0, it as List<(Any?) -> Any?>)
        4 -> FunctionExpression(6, it as List<(Any?) -> Any?>)
        5 -> FunctionExpression(2, it as List<(Any?) -> Any?>)
        6 -> FunctionExpression(3, it as List<(Any?) -> Any?>)
        7 -> FunctionExpression(9, it as List<(Any?) -> Any?>)
        8 -> FunctionExpression(5, it as List<(Any?) -> Any?>)
        9 -> FunctionExpression(1, it as List<(Any?) -> Any?>)
        10 -> FunctionExpression(8, it as List<(Any?) -> Any?>)
        11 -> FunctionExpression(7, it as List<(Any?) -> Any?>)
        12 -> FunctionExpression(12, it as List<(Any?) -> Any?>)
        13 -> FunctionExpression(11, it as List<(Any?) -> Any?>)
        14 -> {
            val array = it as List<*>
            // Any count other than one is logged and thrown as `NullPointerException`, not as an
            // argument error.
            if (array.size != 1) { Logger2.warn("IsNull function should have exactly 1 params, but %d were given.", array.size); throw NullPointerException() }
            UnaryFilter(1, array[0] as (Any?) -> Any?)
        }
        16 -> {
            val array = it as List<*>
            // Arguments must come in pairs, so an odd count such as 3 is rejected, while an empty
            // list passes.
            if (array.size % 2 != 0) { Logger2.warn("Function should have even number of params, but %d were given.", array.size); throw NullPointerException() }
            FunctionExpression(13, it as List<(Any?) -> Any?>)
        }
        15 -> {
            val array = it as List<*>
            if (array.size != 1) { Logger2.warn("IsNotNull function should have exactly 1 params, but %d were given.", array.size); throw NullPointerException() }
            UnaryFilter(0, array[0] as (Any?) -> Any?)
        }
        // Formats the entry as ordinal and count, e.g. a folder at ordinal 2 with count 5.7 gives
        // 2:5, since `toInt` truncates.
        17 -> { val (k, v) = it as Map.Entry<*, *>; k as FolderType; v as Number; "${k.ordinal}:${v.toInt()}" }
        // Uses the enum name and the list length, e.g. a three-element list gives NAME=3.
        18 -> { val (k, v) = it as Map.Entry<*, *>; k as FolderType; v as List<*>; "${k.name}=${v.size}" }
        // Joins the plan's first two components with a hyphen.
        19 -> { val (c, p) = it as PremiumPlan; "$c-$p" }
        // Kinds 20 to 22 act only on the given fragment and return `Unit`.
        20 -> { PopupHelper.showPopup(it as BaseFragment, null); Unit }
        21 -> { (it as BaseFragment).presentFragment(AutoPostFragment()); Unit }
        22 -> { (it as BaseFragment).presentFragment(KeywordsSettingsActivity()); Unit }
        // Keeps only today's formatted date in each set-valued field, drops set fields that lack
        // it, then stores the number of kept fields under `Timestamps.field`.
        23 -> {
            val u = it as UpdateData
            val timestampsFieldPath = Timestamps.field
            var arrayUnionFieldCount = 0L
            for ((key, value) in u.fields().entries) {
                if (value is Set<*>) {
                    val fieldPath = key as FieldPath
                    val today = Timestamps.format(System.currentTimeMillis())
                    if (value.contains(today)) {
                        // The whole set is replaced, so a set holding yesterday and today becomes
                        // just today.
                        u.set(fieldPath, java.util.Set.of(today))
                        arrayUnionFieldCount++
                    } else u.remove(fieldPath)
                }
            }
            // When no field matched, the counter field is removed rather than set to 0.
            if (arrayUnionFieldCount == 0L) u.remove(timestampsFieldPath)
            else u.set(timestampsFieldPath, arrayUnionFieldCount)
            // The update is changed in place and nothing is returned.
            null
        }
        24 -> "\u2022 " + (it as String)
        // Kinds 25 and 26 format an entry identically as key=value, and a non-string key or value
        // throws.
        25 -> { val (k, v) = it as Map.Entry<*, *>; "${k as String}=${v as String}" }
        26 -> { val (k, v) = it as Map.Entry<*, *>; "${k as String}=${v as String}" }
        27 -> {
            val integrityB64 = it as String
            // Without a pending integrity check, the token is ignored and nothing is sent.
            if (RouletteManager.integrityPending) {
                val helloBase = JSONObject().put("t", "hello")
                // Read only so that RouletteDefaults is initialised.
                val config = RouletteDefaults.lazyInstance
                // The device id is created once as a random UUID and stored, so later calls reuse
                // it.
                var deviceId = ApplicationHolder.context.getSharedPreferences("chitgram_roulette", 0).getString("device_id", null)
                if (deviceId == null) {
                    deviceId = UUID.randomUUID().toString()
                    ApplicationHolder.context.getSharedPreferences("chitgram_roulette", 0).edit().putString("device_id", deviceId).apply()
                }
                val hello = helloBase.put("device_id", deviceId).put("integrity", integrityB64)
                // Reuses the session stored in `RouletteManager`, or creates and stores one, so
                // all callers share it.
                val rouletteSocketSession = RouletteManager.socketSession ?: RouletteSocket().also { RouletteManager.socketSession = it }
                rouletteSocketSession.helloPayload = hello
                // Reconnect is disabled, retries are reset and the pending reconnect task is
                // cancelled before the disconnect-then-connect pair runs with the new hello.
                rouletteSocketSession.reconnectEnabled = false
                rouletteSocketSession.retryCount = 0
                AndroidUtilities.cancelRunnable(rouletteSocketSession.reconnectTask)
                rouletteSocketSession.disconnect()
                rouletteSocketSession.connect()
            }
            Unit
        }
        28 -> {
            // Wraps the payload in a signal message for the current session, and without a session
            // id the payload is dropped.
            val outer = it as JSONObject
            val sessionId = RouletteManager.sessionId
            if (sessionId != null) {
                val body = JSONObject().put("t", "signal").put("session", sessionId).put("data", outer)
                val queue = RouletteManager.reportQueue
                var t: String? = null
                val optJSONObject = body.optJSONObject("data")
                if (optJSONObject != null) t = optJSONObject.optString("type")
                // Offer and answer messages go to the front and all others to the back, so a
                // message of another type queued before an offer ends up behind it.
                if (t == "offer" || t == "answer") queue.addFirst(body)
                else queue.addLast(body)
                // Presence is scheduled only while `reportSent` is unset, so later messages only
                // join the queue.
                if (!RouletteManager.reportSent) {
                    RouletteManager.reportSent = true
                    AndroidUtilities.schedule(RouletteManager.presence)
                }
            }
            Unit
        }
        else -> {
            // Fills the template returned for 401, putting the key in place of %1$s and the Int
            // count in place of %2$d.
            val (key, count) = it as Map.Entry<*, *>
            val title = key as String
            LanguageCode.getMyTitles(401).replace("%1\$s", title).replace("%2\$d", (count as Int).toString())
        }
    }
}
