/*
 * Decides from stored preference values whether to show a maintenance banner, force an update or
 * offer an optional one, and opens the update page. updateBanner checks the maintenance note
 * first, and no update prompt is evaluated while a note exists. Otherwise, a stored required
 * version newer than the installed one sets updateRequired and hands a non-skippable update object
 * to LaunchActivity.G1, and a stored latest version is offered at most once a day. openUpdate
 * clears updateRequired when a matching link is followed. The preferences and installed version
 * are loaded lazily from LazyFactory indices 0 and 1.
 */
package app.config

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.widget.TextView
import links.LinkOpener
import org.renrarix.utils.LanguageCode
import org.telegram.messenger.d8_2
import org.telegram.messenger.p2_2
import org.telegram.messenger.v0_2
import org.telegram.tgnet.TLRPC
import org.telegram.ui.ActionBar.AlertDialog
import org.telegram.ui.LaunchActivity
import layout.LayoutParamsFactory

object MaintenanceChecker {

    /**
     * Loaded once on first access; the cast depends on index 0 returning SharedPreferences.
     */
    val prefs: SharedPreferences by lazy { LazyFactory(0).invoke() as SharedPreferences }

    fun prefs(): SharedPreferences = prefs

    /**
     * Case-insensitive, Unicode-aware match for a line that begins, after any non-letter,
     * non-digit characters, with one of the listed phrases. An optional colon may follow, and the
     * text after it is captured as group 1.
     */
    @JvmField
    val maintenancePattern = Regex("(?iu)^[^\\p{L}\\p{N}]*(?:texnik ishlar|texnik ish|maintenance|\u0442\u0435\u0445\u043d\u0438\u0447\u0435\u0441\u043a\u0438\u0435 \u0440\u0430\u0431\u043e\u0442\u044b)\\s*(?::\\s*(.*))?$")
    @JvmField
    val MAINTENANCE_PATTERN = maintenancePattern
    @JvmField
    val REQUIRED_PATTERN = Regex("")
    @JvmField
    val LATEST_PATTERN = Regex("")
    /**
     * Matches an http or https link up to the next whitespace.
     */
    @JvmField
    val URL_PATTERN = Regex("https?://\\S+")
    @JvmField
    val maintenancePatterns: List<Regex> = listOf(maintenancePattern, REQUIRED_PATTERN, LATEST_PATTERN)

    /**
     * Read once; it is "0" when the package manager fails, and that compares lower than any remote
     * version with a positive part.
     */
    val versionName: String by lazy { LazyFactory(1).invoke() as String }
    /**
     * Set while a forced update prompt is active; updateBanner and openUpdate clear it.
     */
    @JvmField
    var updateRequired = false

    // First match of the pattern in any line of any group.
    @JvmStatic
    fun findMatch(groups: List<List<String>>, pattern: Regex): MatchResult? = groups.asSequence()
        .mapNotNull { group ->
            group.asSequence()
                .mapNotNull { line -> pattern.find(line) }
                .firstOrNull()
        }
        .firstOrNull()

    // A line that holds an update link.
    @JvmStatic
    fun isUrlLine(line: String) = URL_PATTERN.containsMatchIn(line)

    /**
     * Trims the text, then accepts it if any pattern in maintenancePatterns matches anywhere in
     * it.
     */
    @JvmStatic
    fun isMaintenanceText(text: String) = maintenancePatterns.any { it.containsMatchIn(text.trim()) }

    // True when the installed version is lower than the given one, compared part by part.
    @JvmStatic
    fun isVersionOlder(remote: String): Boolean {
        // Non-numeric parts count as 0, so "1.2.beta" compares like "1.2.0".
        val file = versionName.split('.').map { it.toIntOrNull() ?: 0 }
        val smth = remote.split('.').map { it.toIntOrNull() ?: 0 }
        // Missing trailing parts count as 0. Installed 1.2 against remote 1.2.1 gives -1 at index
        // 2, so true. Installed 1.10 against 1.9 gives 1 at index 1, so false. Equal versions fall
        // through to false.
        for (i in 0 until maxOf(file.size, smth.size)) {
            val otherVersion = smth.elementAtOrElse(i) { 0 }
            val thisVersion = file.elementAtOrElse(i) { 0 }
            val diff = thisVersion - otherVersion
            if (diff != 0) return diff < 0
        }
        return false
    }

    // The note is shown for at most a day after it was read.
    @JvmStatic
    fun getMaintenanceNote(): String? =
        if (!prefs.getBoolean("maintenance", false) || System.currentTimeMillis() - prefs.getLong("read_at", 0L) > 86400000L) null
        else prefs.getString("maintenance_note", null) ?: ""

    @JvmStatic
    fun openUpdate(context: Context, url: String?) {
        // Any exception here counts as not installed from the store.
        val fromPlay = try {
            val oc = v0_2.b
            oc.packageManager.getInstallerPackageName(oc.packageName) == "com.android.vending"
        } catch (e: Exception) { false }
        if (fromPlay) {
            try {
                // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-activity context. If it
                // fails, the exception goes to d8_2.g and p2_2.g is opened through LinkOpener
                // instead.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")).setPackage("com.android.vending").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                d8_2.g(e)
                LinkOpener.open(context, p2_2.g)
            }
        } else {
            val target = url ?: "https://t.me/example_updates"
            // Only while a forced update is pending: a target whose host passes the check clears
            // the flag and calls G0 with null, as updateBanner does when the requirement
            // disappears.
            if (updateRequired) {
                val targetHost = Uri.parse(target).host
                val isUpdateHost = targetHost != null && targetHost.lowercase().let { it == "" || it == "telegram.me" || it.endsWith("") }
                if (isUpdateHost) { updateRequired = false; LaunchActivity.G1?.G0(null) }
            }
            LinkOpener.open(context, target)
        }
    }

    @JvmStatic
    fun refresh() = updateBanner()

    // Shows the maintenance banner, or else a forced or optional update prompt.
    @JvmStatic
    fun updateBanner() {
        // Nothing happens when LaunchActivity.G1 is null.
        val activity = LaunchActivity.G1 ?: return
        val note = getMaintenanceNote()

        // A null note hides the banner; a non-null note, even an empty one, shows it.
        if (note == null) {
            activity.D0?.visibility = View.GONE
        } else {
            // The banner view is created and added to y0 only once, then reused on later calls.
            if (activity.D0 == null) PromoLayout(activity).also { activity.D0 = it; activity.y0.addView(it, LayoutParamsFactory.createFrame(-1f, -1)) }
            // A blank note hides only the text, and the banner stays visible. rescheduleHide runs
            // only while the banner is not expanded.
            activity.D0?.apply { bringToFront(); (clip as TextView).apply { this.text = note; visibility = if (note.isBlank()) View.GONE else View.VISIBLE }; visibility = View.VISIBLE; if (!expanded) rescheduleHide() }
        }

        // While a note exists, no update prompt is evaluated.
        if (note != null) return

        // A stored required version newer than the installed one forces the update and ends the
        // method; a missing or not-newer one skips this block.
        prefs.getString("required", null)?.takeIf { isVersionOlder(it) }?.let {
            updateRequired = true
            val u = TLRPC.TL_help_appUpdate().apply {
                // can_not_skip makes the prompt mandatory; the text is a localized template with
                // the version filled in.
                id = 1128810836; can_not_skip = true
                version = it
                text = String.format(LanguageCode.getMyTitles(590), it)
                url = prefs.getString("url", null)
            }
            activity.G0(u)
            return
        }

        // When the requirement no longer holds, a prompt that was forced earlier is withdrawn.
        if (updateRequired) {
            updateRequired = false
            activity.G0(null)
        }

        // An optional offer needs a newer latest version and at least a day, 86400000 ms, since
        // the last offer.
        val v = prefs.getString("latest", null)?.takeIf { isVersionOlder(it) } ?: return
        val now = System.currentTimeMillis()
        if (now - prefs.getLong("offered_at", 0L) < 86400000L) return
        val fragment = LaunchActivity.N()
        fragment?.parentActivity?.let { ctx ->
            prefs.edit().putLong("offered_at", now).apply()
            val builder = AlertDialog.Builder(ctx)
            val message = String.format(LanguageCode.getMyTitles(591), v)
            val alertDialog = builder.a
            alertDialog.U = message
            alertDialog.W = LanguageCode.getMyTitles(592)
            // The first button opens the update with a null url, so a non-store install goes to
            // the fallback link; the second button has no listener.
            builder.k(LanguageCode.getMyTitles(593)) { dialog, id -> openUpdate(ctx, null) }
            builder.h(LanguageCode.getMyTitles(594), null)
            fragment.showDialog(alertDialog)
        }
    }
}
