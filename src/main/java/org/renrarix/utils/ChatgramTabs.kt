package org.renrarix.utils

import android.content.Context
import android.content.SharedPreferences
import org.telegram.messenger.AccountController
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.ApplicationHolder
import org.telegram.ui.ActionBar.ActionBarLayout
import org.telegram.ui.LaunchActivity
import org.telegram.ui.MainTabsFragment

/**
 * ChatGram's configurable main tab bar.
 *
 * Each tab is a stable integer id; the order and the hidden set are persisted
 * as `,`-separated lists under `db`.
 *
 * Invariants:
 *  - The Chats tab is always visible.
 *  - Hiding a tab is refused once only [MIN_VISIBLE] tabs are visible.
 *  - [order] contains every id; [hidden] never contains 0 after loading.
 */
object ChatgramTabs {

    /** Tab ids. They are persisted. */
    const val CHATS = 0
    const val CONTACTS = 1
    const val SETTINGS = 2
    const val CALLS = 3
    const val PROFILE = 4

    /** Quick-action button modes. */
    const val EXTRA_NONE = 0
    const val EXTRA_SEARCH = 1
    const val EXTRA_NEW_MESSAGE = 2
    const val EXTRA_SAVED = 3

    /** Chat-list tab label modes. */
    const val LABELS_ALL = 0
    const val LABELS_SELECTED = 1
    const val LABELS_NONE = 2

    /** Minimum tabs that must remain visible. */
    const val MIN_VISIBLE = 2

    /** Default tab order. */
    private val DEFAULT_ORDER = intArrayOf(CHATS, CONTACTS, SETTINGS, CALLS, PROFILE)

    private const val PREF = "db"
    private const val KEY_ORDER = "tabs_order"
    private const val KEY_HIDDEN = "tabs_hidden"
    private const val KEY_CUSTOMIZED = "tabs_customized"
    private const val KEY_EXTRA = "tabs_extra"
    private const val KEY_LABELS = "tabs_labels"
    private const val KEY_STYLE = "tabs_style"
    private const val KEY_START = "tabs_start"

    @Volatile
    private var loaded = false
    private var order: IntArray = DEFAULT_ORDER.copyOf()
    private val hidden = HashSet<Int>()
    private var customized = false
    private var extra = EXTRA_NONE
    private var labels = LABELS_ALL
    private var style = STYLE_PILL
    private var start = CHATS

    private fun prefs(): SharedPreferences =
        ApplicationHolder.applicationContext.getSharedPreferences(PREF, Context.MODE_PRIVATE)

    /**
     * Keeps the first occurrence of each id in 0..PROFILE and appends any missing ids in default
     * order, so "3,3,9,x,1" becomes [3, 1, 0, 2, 4].
     */
    private fun parseOrder(raw: String?): IntArray {
        val seen = LinkedHashSet<Int>()
        if (raw != null) {
            for (tok in raw.split(',')) {
                val v = tok.toIntOrNull() ?: continue
                if (v in 0..PROFILE) seen.add(v)
            }
        }
        for (id in DEFAULT_ORDER) seen.add(id) // append any tab missing from persisted order
        return seen.toIntArray()
    }

    /**
     * Double-checked load: loaded is volatile and set only after every field is filled, so an
     * unlocked reader that sees true also sees the loaded values.
     */
    private fun ensureLoaded() {
        if (loaded) return
        synchronized(this) {
            if (loaded) return
            val p = prefs()
            order = parseOrder(p.getString(KEY_ORDER, null))
            hidden.clear()
            p.getString(KEY_HIDDEN, null)?.let { raw ->
                for (tok in raw.split(',')) {
                    val v = tok.toIntOrNull() ?: continue
                    hidden.add(v)
                }
            }
            hidden.remove(CHATS) // Chats can never be hidden.
            customized = p.getBoolean(KEY_CUSTOMIZED, false)
            extra = p.getInt(KEY_EXTRA, EXTRA_NONE)
            labels = p.getInt(KEY_LABELS, LABELS_ALL)
            style = p.getInt(KEY_STYLE, STYLE_PILL)
            start = p.getInt(KEY_START, CHATS)
            loaded = true
        }
    }

    private fun save() {
        // All keys are written in one edit, so the stored order, hidden set and modes stay
        // consistent with each other.
        prefs().edit()
            .putString(KEY_ORDER, order.joinToString(","))
            .putString(KEY_HIDDEN, hidden.joinToString(","))
            .putBoolean(KEY_CUSTOMIZED, customized)
            .putInt(KEY_EXTRA, extra)
            .putInt(KEY_LABELS, labels)
            .putInt(KEY_STYLE, style)
            .putInt(KEY_START, start)
            .apply()
    }

    /** Full tab order (length 5), visible or not. */
    @JvmStatic
    fun order(): IntArray {
        ensureLoaded()
        // Returns a copy so callers cannot change the stored order.
        return order.copyOf()
    }

    /** Tabs that are actually rendered, in user order. */
    @JvmStatic
    fun visibleOrder(account: Int): IntArray {
        return order().filter { isVisible(it, account) }.toIntArray()
    }

    @JvmStatic
    fun isVisible(id: Int, account: Int): Boolean {
        ensureLoaded()
        return when (id) {
            CHATS -> true
            // Before the first customization, Settings and Calls are mutually exclusive, driven by
            // the account's showCallsTab flag; after it, Settings follows the hidden set.
            SETTINGS -> if (customized) id !in hidden else !AccountController.getInstance(account).showCallsTab
            // Calls visibility lives in the account config, not in hidden, so it can differ
            // between accounts.
            CALLS -> AccountController.getInstance(account).showCallsTab
            else -> id !in hidden
        }
    }

    /**
     * Show/hide a tab. Returns false when hiding would leave fewer than
     * [MIN_VISIBLE] tabs visible; Chats is never changed.
     */
    @JvmStatic
    fun setVisible(id: Int, visible: Boolean, account: Int): Boolean {
        ensureLoaded()
        if (id == CHATS) return visible // no-op: Chats stays shown
        // Only a real hide of a currently visible tab is refused; showing a tab, or hiding one
        // already hidden, always proceeds.
        if (!visible && isVisible(id, account) && visibleCount(account) <= MIN_VISIBLE) return false
        // Must run before the Calls flag or hidden set changes, so that Settings keeps the
        // visibility implied by the flag as it was before this change.
        materializeCustomized(account)
        if (id == CALLS) {
            val acc = AccountController.getInstance(account)
            if (acc.showCallsTab != visible) {
                acc.showCallsTab = visible
                acc.saveConfig(false)
            }
        } else {
            if (visible) hidden.remove(id) else hidden.add(id)
        }
        // The stored startup tab is reset if this change hid it.
        if (!isVisible(start, account)) start = CHATS // keep startup tab valid
        save()
        return true
    }

    /** Replaces the tab order. Validated to contain every id once. */
    @JvmStatic
    fun setOrder(newOrder: IntArray) {
        ensureLoaded()
        // Routed through parseOrder, so duplicates and out-of-range ids are dropped and missing
        // ids are appended.
        order = parseOrder(newOrder.joinToString(","))
        save()
    }

    /** Quick-action button mode ([EXTRA_NONE] / SEARCH / NEW_MESSAGE / SAVED). */
    @JvmStatic
    fun extraButton(): Int {
        ensureLoaded()
        return extra
    }

    @JvmStatic
    fun setExtraButton(mode: Int) {
        ensureLoaded()
        extra = mode
        save()
    }

    /** Chat-list tab label mode: all / selected-only / none. */
    @JvmStatic
    fun labelsMode(): Int {
        ensureLoaded()
        return labels
    }

    @JvmStatic
    fun setLabelsMode(mode: Int) {
        ensureLoaded()
        labels = mode
        save()
    }

    /** Restores all tab settings to their defaults. */
    @JvmStatic
    fun reset(account: Int) {
        ensureLoaded()
        order = DEFAULT_ORDER.copyOf()
        hidden.clear()
        customized = false
        extra = EXTRA_NONE
        labels = LABELS_ALL
        style = STYLE_PILL
        start = CHATS
        val acc = AccountController.getInstance(account)
        // With customized cleared and the calls flag off, Settings is shown again.
        if (acc.showCallsTab) {
            acc.showCallsTab = false
            acc.saveConfig(false)
        }
        save()
    }

    /** Replaces the root tabs fragment on the UI thread, opening [tab]. */
    @JvmStatic
    fun applyToMainTabs(tab: Int) {
        AndroidUtilities.runOnUIThread {
            val layout: ActionBarLayout = LaunchActivity.instance?.actionBarLayout ?: return@runOnUIThread
            val fragmentStack = layout.fragmentStack
            // Only a tabs fragment sitting at the root of the stack is replaced.
            if (fragmentStack.indexOfFirst { it is MainTabsFragment } != 0) return@runOnUIThread
            val root = fragmentStack[0]
            val fragment = MainTabsFragment()
            fragment.selectedTab = tab
            // When the tabs fragment is the only entry, all fragment views are rebuilt after the
            // swap. Otherwise the new root is inserted under the fragments already on top.
            if (fragmentStack.size == 1) {
                layout.removeFragmentFromStack(root, true)
                layout.addFragmentToStack(-3, fragment)
                layout.rebuildAllFragmentViews(true, true)
                return@runOnUIThread
            }
            layout.removeFragmentFromStack(root, true)
            layout.addFragmentToStack(0, fragment)
        }
    }

    // Selected-tab highlight styles.
    const val STYLE_PILL = 0
    const val STYLE_BOLD = 1

    @JvmStatic
    fun selectedStyle(): Int {
        ensureLoaded()
        return style
    }

    @JvmStatic
    fun setSelectedStyle(mode: Int) {
        ensureLoaded()
        style = mode
        save()
    }

    /** The tab opened on launch (Chats unless changed or not visible). */
    @JvmStatic
    fun startTab(account: Int): Int {
        ensureLoaded()
        // The fallback to Chats is not saved, so the stored choice applies again once its tab is
        // visible.
        return if (isVisible(start, account)) start else CHATS
    }

    @JvmStatic
    fun setStartTab(id: Int) {
        ensureLoaded()
        start = id
        save()
    }

    /** On first customization, records the Settings tab's visibility from the account's calls-tab flag. */
    private fun materializeCustomized(account: Int) {
        if (customized) return
        if (AccountController.getInstance(account).showCallsTab) hidden.add(SETTINGS) else hidden.remove(SETTINGS)
        customized = true
    }

    @JvmStatic
    fun visibleCount(account: Int): Int = visibleOrder(account).size
}
