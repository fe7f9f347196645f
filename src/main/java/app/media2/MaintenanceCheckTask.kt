/*
 * Handles a messages response on whichever thread runs it, in two modes. In mode 0 the callback,
 * which must be non-null, gets a copy of the message list, or null for a not-modified or other
 * response. In every other mode the messages are read as announcements. Their trimmed lines yield
 * a maintenance flag and note, required and latest values, and a link, all saved for
 * MaintenanceChecker. Then premium plans are parsed, stored as one string, and the callback learns
 * whether that string changed.
 */
package app.media2

import app.config.MaintenanceChecker
import app.dispatch.MessageComparator
import app.premium.PremiumFilter
import app.premium.PremiumManager
import app.query.QueryFunction
import org.telegram.tgnet.TLObject
import org.telegram.tgnet.TLRPC

class MaintenanceCheckTask(
    val response: TLObject?,
    val callback: ((Any?) -> Any?)?,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                callback!!.invoke(
                    if (response is TLRPC.messages_Messages && response !is TLRPC.TL_messages_messagesNotModified) {
                        // Copied into a new list so the callback does not hold the response's own
                        // list.
                        ArrayList(response.messages)
                    } else {
                        null
                    }
                )
            }

            else -> {
                // Cleared before any early return, so every outcome of this branch resets the
                // flag.
                PremiumManager.requestPending = false
                val wrapper = response as? TLRPC.messages_Messages
                val allMessages = wrapper?.messages
                if (allMessages == null) {
                    callback?.invoke(false)
                    return
                }
                // The check time is saved as soon as messages exist, even if no plans are found
                // below.
                PremiumManager.getPremiumPrefs().edit()
                    .putLong("plans_checked_at", System.currentTimeMillis()).apply()
                val lines = allMessages.sortedWith(MessageComparator(4)).map { message ->
                    (message.message ?: "").lines().map { it.trim() }
                }
                val maintenance = MaintenanceChecker.findMatch(lines, MaintenanceChecker.MAINTENANCE_PATTERN)
                // The link is taken from the first message that has a line marking it
                val urlMatch = allMessages.sortedWith(MessageComparator(5)).firstNotNullOfOrNull { message ->
                    val text = message.message
                    if (text != null && text.lines().any { MaintenanceChecker.isUrlLine(it) }) {
                        // The link is searched in the whole text, not only the marked line; if
                        // none is found, firstNotNullOfOrNull moves on to the next marked message.
                        MaintenanceChecker.URL_PATTERN.find(message.message)
                    } else {
                        null
                    }
                }
                // Group 1 of each match is stored; when a pattern finds nothing, putString gets
                // null, which removes that key.
                MaintenanceChecker.prefs().edit()
                    .putLong("read_at", System.currentTimeMillis())
                    .putBoolean("maintenance", maintenance != null)
                    .putString("maintenance_note", maintenance?.groupValues?.get(1)?.trim())
                    .putString("required", MaintenanceChecker.findMatch(lines, MaintenanceChecker.REQUIRED_PATTERN)?.groupValues?.get(1))
                    .putString("latest", MaintenanceChecker.findMatch(lines, MaintenanceChecker.LATEST_PATTERN)?.groupValues?.get(1))
                    .putString("url", urlMatch?.value)
                    .apply()
                // apply updates the in-memory preferences at once, so refresh already sees the
                // values just written.
                MaintenanceChecker.refresh()
                val matchPlans = allMessages.sortedWith(PremiumFilter(2)).firstNotNullOfOrNull {
                    PremiumManager.parsePlans(it.message ?: "")
                }
                // Without parsable plans the callback gets false, but the maintenance values above
                // stay saved.
                val listPlans = matchPlans ?: run {
                    callback?.invoke(false)
                    return
                }
                val data = listPlans.joinToString(" ", transform = QueryFunction(19) as (app.premium.PremiumPlan) -> CharSequence)
                // A missing previous string counts as changed, so the first stored plans report
                // true.
                val changed = data != PremiumManager.getPremiumPrefs().getString("plans", null)
                PremiumManager.getPremiumPrefs().edit()
                    .putString("plans", data).apply()
                callback?.invoke(changed)
            }
        }
    }
}
