/*
 * Screen for random voice-call matching: it draws a coloured background, a central orb and a
 * swappable content panel whose contents follow RouletteManager.state. The fragment adds itself to
 * RouletteManager.stateListeners on creation and removes itself on destroy. The callbacks
 * onStateChanged, onVolumeChanged and onMessage drive updateState, the orb level and bulletins.
 * updateState derives a layout key from the state and rebuilds the panel only when that key
 * changes, then refreshes the tagged views of the current panel and calls updateTimers. Companion
 * builders produce the titles, buttons, columns, cards and scroll wrappers that the panels are
 * assembled from.
 */
package app.roulette

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.chatgram.messenger.R

import java.util.Locale

import org.renrarix.utils.LanguageCode
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.v0_2
import org.telegram.ui.ActionBar.ActionBar
import org.telegram.ui.ActionBar.AlertDialog
import org.telegram.ui.ActionBar.BaseFragment
import org.telegram.ui.ActionBar.t0_2
import org.telegram.ui.Components.BulletinFactory
import org.telegram.ui.Components.cr

import app.buffer.RefreshRunnable
import app.config.LazyFactory
import app.crop.ReportChoiceListener
import app.dispatch2.MultiCallback
import app.layout.LayoutParamsFactory
import app.listeners.ButtonClickListener
import app.premium.DialogClickListener
import app.session.CallSession
import app.ui3.CallButton
import app.ui.click.InvokeClickListener

/**
 * Implements RouletteCallbacks so RouletteManager can push state, volume and message events. The
 * lateinit view fields below are assigned only once createView has run.
 */
class RouletteSettingsFragment : BaseFragment(null), RouletteCallbacks {
    private lateinit var rootLayout: FrameLayout
    /**
     * Receives a colour set from NameGenerator on every updateState call; the change is animated
     * except on the first build.
     */
    internal lateinit var background: GlowView
    private lateinit var orb: AvatarView
    lateinit var orbBox: FrameLayout
    lateinit var host: FrameLayout
    /**
     * Action bar menu item; it is made visible only while a call is connecting or in progress, or
     * has ended.
     */
    @JvmField var menuView: t0_2? = null
    private var lockedHint: TextView? = null
    private var currentLayout: LinearLayout? = null
    /**
     * Holds the last layout key built into host, not necessarily a state name: it can be "rules",
     * "CALL" or an "error_..." key. It is null until the first updateState call.
     */
    @JvmField var lastState: String? = null

    /**
     * These five references are re-read by tag from each new panel in updateState. They become
     * null whenever the current panel lacks that tag, and the later updates on them then do
     * nothing.
     */
    private var callName: TextView? = null
    private var callStatus: TextView? = null
    private var micButton: CallButton? = null
    private var speakerButton: CallButton? = null
    private var searchInfo: TextView? = null
    /**
     * Set only when this fragment itself asks for RECORD_AUDIO, so a permission result with the
     * same request code that it did not start is ignored.
     */
    private var permissionPending = false

    /**
     * Handed to AndroidUtilities.r on pause and destroy, and to r followed by g3 on resume; this
     * class never calls it directly.
     */
    private val refreshTask = RefreshRunnable(this, 3)

    override fun createView(context: Context): View {
        // The action bar is kept out of the fragment container and added to rootLayout last, so it
        // overlays the full-screen background.
        actionBar!!.setAddToContainer(false)
        actionBar!!.setBackButtonImage(R.drawable.ic_ab_back)
        actionBar!!.setBackgroundColor(Color.TRANSPARENT)
        actionBar!!.setTitleColor(Color.WHITE)
        actionBar!!.C(Color.WHITE, false)
        actionBar!!.B(0x22FFFFFF, false)
        actionBar!!.setTitle("")
        actionBar!!.setAllowOverlayTitle(false)
        actionBar!!.setCastShadows(false)
        menuView = actionBar!!.p().a(2, R.drawable.ic_ab_other)
        actionBar!!.setActionBarMenuOnItemClick(DialogClickListener(this, 2))

        rootLayout = FrameLayout(context)
        background = GlowView(context)
        // Added first, so it sits beneath every other child of rootLayout.
        rootLayout.addView(background, LayoutParamsFactory.createFrame(-1f, -1))

        val topStack = LinearLayout(context)
        topStack.orientation = LinearLayout.VERTICAL
        // The top padding keeps the orb clear of the overlaid action bar.
        topStack.setPadding(0, ActionBar.getCurrentActionBarHeight() + AndroidUtilities.m_3, 0, 0)

        orbBox = FrameLayout(context)
        orb = AvatarView(context)
        orb.setIcon(R.drawable.calls_unmute)
        // Past ekranlarda orb kichikroq
        val orbSize = if (AndroidUtilities.q.y / AndroidUtilities.p >= 760f) 230 else 190
        orbBox.addView(orb, LayoutParamsFactory.createFrameGravity(orbSize, orbSize.toFloat(), Gravity.CENTER, 0f, 0f, 0f, 0f))
        topStack.addView(orbBox, LayoutParamsFactory.createLinear(-1, orbSize + 24))

        host = FrameLayout(context)
        // host takes all remaining height (weight 1). It holds one panel at a time, or two during
        // a cross-fade.
        topStack.addView(host, LayoutParamsFactory.createLinearWeight(1f, -1, 0))
        rootLayout.addView(topStack, LayoutParamsFactory.createFrame(-1f, -1))

        lockedHint = UiFactory.createTextViewWithDefaults(context, 13f, 0xD9FFFFFF.toInt(), 24)
        lockedHint!!.text = "🔒 " + LanguageCode.getMyTitles(785)
        lockedHint!!.visibility = View.GONE
        // The hint is aligned with the action bar row, with 64 of margin on each side so it stays
        // clear of the back and menu icons.
        rootLayout.addView(lockedHint, LayoutParamsFactory.createFrameGravity(-1, ActionBar.getCurrentActionBarHeight() / AndroidUtilities.p, Gravity.TOP, 64f, AndroidUtilities.m_3 / AndroidUtilities.p, 64f, 0f))

        // Added after the content so it draws on top and stays tappable.
        rootLayout.addView(actionBar)
        orbBox.addOnLayoutChangeListener(LayoutChangeListener(this, topStack, 0))
        fragmentView = rootLayout
        // The first build is unanimated. It needs host, orb and background assigned above, and it
        // returns early if there is no parentActivity.
        updateState(false)
        return rootLayout
    }
    override fun getNavigationBarColor(): Int = Color.TRANSPARENT
    override fun isSupportEdgeToEdge(): Boolean = true
    override fun onInsets(l: Int, t: Int, r: Int, b: Int) {
        // onInsets can arrive before createView, and the guard avoids touching an unassigned
        // lateinit. The bottom inset becomes host padding so the panel's buttons are not covered.
        if (::host.isInitialized) host.setPadding(0, 0, 0, b)
    }

    override fun onFragmentCreate(): Boolean {
        // The listener is added before the mode is set and the connection is started, so it is
        // already registered when those calls run.
        RouletteManager.stateListeners.add(this)
        RouletteManager.setMode("voice")
        RouletteManager.connectIfNeeded()
        return super.onFragmentCreate()
    }

    override fun onFragmentDestroy() {
        // The listener is removed before clearSession, so this fragment is no longer in
        // stateListeners when the session is cleared.
        RouletteManager.stateListeners.remove(this)
        AndroidUtilities.r(refreshTask)
        RouletteManager.clearSession()
        super.onFragmentDestroy()
    }

    override fun onPause() {
        super.onPause()
        AndroidUtilities.r(refreshTask)
    }

    override fun onResume() {
        super.onResume()
        AndroidUtilities.r(refreshTask)
        AndroidUtilities.g3(refreshTask)
        // Only an OFFLINE manager is reconnected on resume; other states are left as they are.
        if (RouletteManager.state == CallState.OFFLINE) {
            RouletteManager.connectIfNeeded()
        }
    }

    override fun isSwipeBackEnabled(event: MotionEvent?): Boolean {
        // Swipe-back is allowed only while RouletteManager.isBusy() returns false.
        return !RouletteManager.isBusy()
    }

    override fun onBackPressed(byUser: Boolean): Boolean {
        // During CONNECTING or IN_CALL, back never leaves the screen. A user press opens a
        // confirmation whose positive button runs RouletteAction(this, 3) through MultiCallback,
        // and the method returns false either way.
        if (RouletteManager.state == CallState.IN_CALL ||
            RouletteManager.state == CallState.CONNECTING) {
            if (byUser) {
                val action = RouletteAction(this, 3)
                // With no activity, no dialog is shown and back is still swallowed.
                val activity = parentActivity ?: return false
                val builder = AlertDialog.Builder(activity)
                builder.a.U = LanguageCode.getMyTitles(778)
                builder.k(LanguageCode.getMyTitles(709), MultiCallback(this, action))
                builder.h(LanguageCode.getMyTitles(706), null)
                builder.p()
            }
            return false
        }
        // All other states use the base back handling.
        return super.onBackPressed(byUser)
    }

    override fun isLightStatusBar(): Boolean = false

    // ═══════════════════════════ STATE / UI ════════════════════════════════

    override fun onStateChanged() {
        // Before createView, the lateinit views are unassigned and updateState would throw.
        // Callbacks that arrive then are dropped, and the updateState call at the end of
        // createView catches up.
        if (fragmentView == null) return
        updateState(true)
    }

    override fun onVolumeChanged(level: Float) {
        // A volume level can arrive before the orb is built, so it is skipped until then.
        if (::orb.isInitialized) orb.setLevel(level)
    }

    override fun onMessage(textId: Int) {
        if (fragmentView == null) return
        // The message is shown as a bulletin with the text for textId, and only while a view
        // exists.
        BulletinFactory.of(this).Q(R.raw.contact_check, 36, LanguageCode.getMyTitles(textId)).j()
    }

    /**
     * Recolours the background and orb for the state on every call. It swaps the host panel only
     * when the layout key differs from lastState, then re-applies the name, the mic and speaker
     * icons and the timer text.
     */
    fun updateState(animated: Boolean) {
        val activity = parentActivity ?: return
        val state = RouletteManager.state
        // CONNECTING and IN_CALL share one panel; the status line set in updateTimers tells them
        // apart.
        val busy = state == CallState.IN_CALL || state == CallState.CONNECTING

        // The rules panel shows until the "rules" flag in the "chitgram_roulette" preferences is
        // true, but never while RouletteManager.isBusy() is true.
        val showRules = !v0_2.b.getSharedPreferences("chitgram_roulette", 0).getBoolean("rules", false) &&
            !RouletteManager.isBusy()
        val layoutKey = when {
            showRules -> "rules"
            // The error key embeds endReason and errorMessage, so a new reason or message rebuilds
            // the card even while the state stays ERROR. For example, NETWORK followed by TURN
            // gives two different keys.
            state == CallState.ERROR -> "error_${RouletteManager.endReason}_${RouletteManager.errorMessage}"
            busy -> "CALL"
            else -> state.name
        }

        // The overflow menu is visible in CONNECTING, IN_CALL and ENDED only.
        menuView?.setVisibility(if (busy || state == CallState.ENDED) View.VISIBLE else View.GONE)
        lockedHint?.setVisibility(if (busy) View.VISIBLE else View.GONE)

        // This block runs even when the panel is kept, so the colours and the orb follow every
        // state change.
        when (state) {
            CallState.SEARCHING -> {
                background.setColors(NameGenerator.AVATAR_COLORS_B, animated)
                orb.setMode(OrbMode.SEARCH); orb.setIcon(R.drawable.menu_random)
            }
            CallState.CONNECTING -> {
                background.setColors(NameGenerator.AVATAR_COLORS_C, animated)
                orb.setFace(RouletteManager.sessionId)
                orb.setMode(OrbMode.CONNECTING)
            }
            CallState.IN_CALL -> {
                background.setColors(NameGenerator.AVATAR_COLORS_C, animated)
                orb.setFace(RouletteManager.sessionId)
                orb.setMode(OrbMode.CALL)
            }
            CallState.ENDED -> {
                background.setColors(NameGenerator.AVATAR_COLORS_D, animated)
                // In ENDED, the face comes from the last match's partnerId rather than sessionId,
                // and it is null when there is no lastMatch.
                orb.setFace(RouletteManager.lastMatch?.partnerId)
                orb.setMode(OrbMode.ENDED)
            }
            // These three states share one colour set and the block icon; their panels differ
            // below.
            CallState.ERROR, CallState.BANNED, CallState.REPLACED -> {
                background.setColors(NameGenerator.AVATAR_COLORS_E, animated)
                orb.setMode(OrbMode.IDLE); orb.setIcon(R.drawable.msg_block)
            }
            else -> {
                background.setColors(NameGenerator.AVATAR_COLORS_A, animated)
                orb.setMode(OrbMode.IDLE); orb.setIcon(R.drawable.calls_unmute)
            }
        }

        // An unchanged key keeps the existing panel and its tagged views, so repeated state
        // updates during a call do not recreate the call panel.
        if (layoutKey != lastState) {
            lastState = layoutKey

            // Any key not listed here, which includes every "error_..." key, falls to the last
            // branch.
            val newLayout = when (layoutKey) {
                "OFFLINE", "CONNECTING_SERVER" -> makeCard(activity, null, LanguageCode.getMyTitles(707), null, null, null)
                "CALL" -> buildCall(activity)
                "IDLE" -> buildIdle(activity)
                "ENDED" -> buildEnded(activity, RouletteManager.lastMatch)
                "rules" -> buildRules(activity)
                "SEARCHING" -> buildSearching(activity)
                "REPLACED" -> makeCard(activity, "📱", LanguageCode.getMyTitles(732), null,
                    LanguageCode.getMyTitles(742), LazyFactory(11, this))
                "BANNED" -> {
                    // When paused, or when searchStartedAt is not positive, a fixed text is shown.
                    // Otherwise searchStartedAt is read as seconds, multiplied by 1000 and
                    // formatted in the device locale.
                    val detail = if (RouletteManager.paused || RouletteManager.searchStartedAt <= 0) {
                        LanguageCode.getMyTitles(729)
                    } else {
                        String.format(LanguageCode.getMyTitles(728), java.text.SimpleDateFormat("dd.MM.yyyy HH:mm", java.util.Locale.getDefault()).format(java.util.Date(RouletteManager.searchStartedAt * 1000L)))
                    }
                    makeCard(activity, "🚫", LanguageCode.getMyTitles(727), detail, null, null)
                }
                else -> {
                    // Each listed disconnect reason picks its own emoji and title; any other value
                    // gets the generic pair.
                    val info = when (RouletteManager.endReason) {
                        DisconnectReason.NETWORK -> Pair("📡", LanguageCode.getMyTitles(730))
                        DisconnectReason.BUILD -> Pair("🔌", LanguageCode.getMyTitles(731))
                        DisconnectReason.TURN -> Pair("📞", LanguageCode.getMyTitles(784))
                        DisconnectReason.INTEGRITY -> Pair("🛡", LanguageCode.getMyTitles(786))
                        else -> Pair("⚠️", LanguageCode.getMyTitles(741))
                    }
                    // errorMessage is wrapped in parentheses as the subtitle; a null message
                    // leaves the card without one.
                    val detail = RouletteManager.errorMessage?.let { "($it)" }
                    makeCard(activity, info.first, info.second, detail,
                        LanguageCode.getMyTitles(742), LazyFactory(12, this))
                }
            }

            // The old panel is kept in a local so it can still be animated out after currentLayout
            // points at the new one.
            val oldLayout = currentLayout
            currentLayout = newLayout
            callName = newLayout.findViewWithTag("callName")
            callStatus = newLayout.findViewWithTag("callStatus")
            micButton = newLayout.findViewWithTag("mic")
            speakerButton = newLayout.findViewWithTag("speaker")
            searchInfo = newLayout.findViewWithTag("searchInfo")

            // The new panel is added before the old one is removed, so both are children of host
            // during the cross-fade and the new one draws above.
            host.addView(newLayout, LayoutParamsFactory.createFrame(-1f, -1))
            // Animation runs only when there was an old panel and animated is true. The call from
            // createView has no old panel, so it simply adds.
            if (oldLayout != null && animated) {
                newLayout.alpha = 0f; newLayout.translationY = AndroidUtilities.L(24f).toFloat()
                newLayout.animate().alpha(1f).translationY(0f).setDuration(320).setInterpolator(cr.h).start()
                // The old panel leaves host only in the end action, after its 200 ms fade, while
                // the new one fades in over 320 ms.
                oldLayout.animate().alpha(0f).translationY(-AndroidUtilities.L(12f).toFloat()).setDuration(200)
                    .withEndAction({ host.removeView(oldLayout) }).start()
            } else if (oldLayout != null) {
                // An unanimated swap removes the old panel at once.
                host.removeView(oldLayout)
            }
        }

        // The name is refreshed from sessionId on every call, so it follows a new session without
        // rebuilding the call panel.
        callName?.setText(NameGenerator.generateDisplayName(RouletteManager.sessionId))
        // The mic icon and its active flag both come from RouletteManager.muted. The speaker keeps
        // one icon, and only its flag follows CallAudio.speakerOn.
        micButton?.setIcon(if (RouletteManager.muted) R.drawable.msg_voice_muted else R.drawable.msg_voice_unmuted, RouletteManager.muted)
        speakerButton?.setIcon(R.drawable.calls_speaker, CallAudio.speakerOn)
        updateTimers()
    }

    // ── Ekranlar ──

    private fun buildIdle(activity: Activity): LinearLayout {
        // Idle panel: the title and hint scroll in the weighted area, while the primary button and
        // the lock tip stay pinned below it.
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        val column = makeColumn(activity)
        column.addView(makeTitle(activity, LanguageCode.getMyTitles(698), 28f))
        val hint = LanguageCode.getMyTitles(699)
        val tv = UiFactory.createTextViewWithDefaults(activity, 15f, 0xD9FFFFFF.toInt(), 24)
        tv.text = hint
        column.addView(tv, LayoutParamsFactory.createLinearMargins(-1, -2, 0f, 16, 8, 16, 0))
        layout.addView(wrapScroll(activity, column), LayoutParamsFactory.createLinearWeight(1f, -1, 0))
        layout.addView(makePrimaryButton(activity, LanguageCode.getMyTitles(702), RouletteAction(this, 0)),
            LayoutParamsFactory.createLinearMargins(-1, 52, 0f, 20, 0, 20, 12))
        val micTip = UiFactory.createTextViewWithDefaults(activity, 12.5f, 0xB3FFFFFF.toInt(), 24)
        micTip.text = "🔒 " + LanguageCode.getMyTitles(779)
        layout.addView(micTip, LayoutParamsFactory.createLinearMargins(-1, -2, 0f, 20, 0, 20, 20))
        return layout
    }

    /**
     * Searching panel; its info line is tagged "searchInfo" so updateTimers can fill in a
     * countdown or a retry count.
     */
    private fun buildSearching(activity: Activity): LinearLayout {
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        val column = makeColumn(activity)
        column.addView(makeTitle(activity, LanguageCode.getMyTitles(704), 24f))
        val info = UiFactory.createTextViewWithDefaults(activity, 15f, 0xD9FFFFFF.toInt(), 24)
        info.tag = "searchInfo"
        column.addView(info, LayoutParamsFactory.createLinearMargins(-1, -2, 0f, 0, 8, 0, 0))
        layout.addView(wrapScroll(activity, column), LayoutParamsFactory.createLinearWeight(1f, -1, 0))
        layout.addView(UiFactory.createActionButton(activity, LanguageCode.getMyTitles(706), LazyFactory(8, this)),
            LayoutParamsFactory.createLinearMargins(-1, 52, 0f, 20, 0, 20, 26))
        return layout
    }

    /**
     * Call panel: the title is created empty and tagged, so its name and status text are filled
     * later by updateState and updateTimers.
     */
    private fun buildCall(activity: Activity): LinearLayout {
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL

        layout.addView(wrapScroll(activity, makeColumn(activity).apply {
            // A single line with an end ellipsis keeps a long generated name from pushing the
            // status line down.
            addView(makeTitle(activity, "", 26f).apply { tag = "callName"; setSingleLine(true); ellipsize = TextUtils.TruncateAt.END })
            addView(UiFactory.createTextViewWithDefaults(activity, 15f, 0xD9FFFFFF.toInt(), 24).apply { tag = "callStatus" },
                LayoutParamsFactory.createLinearMargins(-1, -2, 0f, 0, 6, 0, 0))
        }), LayoutParamsFactory.createLinearWeight(1f, -1, 0))

        val statsRow = LinearLayout(activity)
        statsRow.orientation = LinearLayout.HORIZONTAL
        statsRow.gravity = Gravity.CENTER

        // Labels are lowercased with Locale.ROOT so the result does not depend on the device
        // locale's casing rules.
        val audioButton = CallButton(activity, LanguageCode.getMyTitles(711).lowercase(java.util.Locale.ROOT), false).apply {
            tag = "speaker"; setOnClickListener(ButtonClickListener(this@RouletteSettingsFragment, 2))
        }
        // The next and end buttons are untagged; their icons are set here once and never
        // refreshed.
        val nextButton = CallButton(activity, LanguageCode.getMyTitles(708).lowercase(java.util.Locale.ROOT), false).apply {
            setIcon(R.drawable.msg_arrow_forward, true); setOnClickListener(ButtonClickListener(this@RouletteSettingsFragment, 3))
        }
        val micButton = CallButton(activity, LanguageCode.getMyTitles(710).lowercase(java.util.Locale.ROOT), false).apply {
            tag = "mic"; setOnClickListener(ButtonClickListener(this@RouletteSettingsFragment, 4))
        }
        val endButton = CallButton(activity, LanguageCode.getMyTitles(709).lowercase(java.util.Locale.ROOT), true).apply {
            setIcon(R.drawable.calls_decline, false); setOnClickListener(ButtonClickListener(this@RouletteSettingsFragment, 5))
        }

        // Each button gets weight 1 and width 0, so the four split the row equally in this order:
        // speaker, next, mic, end.
        for (button in listOf(audioButton, nextButton, micButton, endButton)) {
            statsRow.addView(button, LayoutParamsFactory.createLinearWeight(1f, 0, -2))
        }
        layout.addView(statsRow, LayoutParamsFactory.createLinearMargins(-1, -2, 0f, 8, 0, 8, 34))
        return layout
    }

    private fun buildRules(activity: Activity): LinearLayout {
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        val column = makeColumn(activity)
        column.addView(makeTitle(activity, LanguageCode.getMyTitles(733), 24f))

        val card = LinearLayout(activity)
        card.orientation = LinearLayout.VERTICAL
        card.background = GradientDrawable().apply {
            cornerRadius = AndroidUtilities.L(20f).toFloat()
            setColor(0x1FFFFFFF)
            // The stroke width is at least 1, so the outline stays visible even if the scaled
            // value rounds down to 0.
            setStroke(Math.max(1, AndroidUtilities.L(1f)), 0x26FFFFFF)
        }
        card.setPadding(AndroidUtilities.L(16f), AndroidUtilities.L(8f), AndroidUtilities.L(16f), AndroidUtilities.L(8f))

        val emoji = arrayOf("🔞", "🤝", "🕶", "🔒", "🚩")
        // Each line of the rules text becomes one row, using the emoji at the same index. Lines
        // past the fifth get "•"; for example, seven lines give five emoji and two bullets.
        LanguageCode.getMyTitles(734).split('\n').forEachIndexed { i, rule ->
            card.addView(LinearLayout(activity).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(0, AndroidUtilities.L(8f), 0, AndroidUtilities.L(8f))
                addView(UiFactory.createTextViewWithDefaults(activity, 20f, 0xFFFFFFFF.toInt(), 24).apply {
                    text = emoji.getOrElse(i) { "•" }
                }, LayoutParamsFactory.createLinear(32, -2))
                addView(UiFactory.createTextViewWithDefaults(activity, 14.5f, 0xFFFFFFFF.toInt(), 8).apply {
                    text = rule
                }, LayoutParamsFactory.createLinearMargins(0, -2, 1f, 10, 0, 0, 0))
            })
        }

        column.addView(card, LayoutParamsFactory.createLinearMargins(-1, -2, 0f, 0, 16, 0, 0))
        layout.addView(wrapScroll(activity, column), LayoutParamsFactory.createLinearWeight(1f, -1, 0))
        layout.addView(makePrimaryButton(activity, LanguageCode.getMyTitles(735), RouletteAction(this, 4)),
            LayoutParamsFactory.createLinearMargins(-1, 52, 0f, 20, 4, 20, 22))
        return layout
    }

    /**
     * Ended panel: it shows the partner summary and report and block links, then the main button
     * and a secondary text button pinned at the bottom.
     */
    private fun buildEnded(activity: Activity, match: CallSession?): LinearLayout {
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        val column = makeColumn(activity)
        column.addView(makeTitle(activity, LanguageCode.getMyTitles(718), 24f))

        val partnerName = NameGenerator.generateDisplayName(match?.partnerId)
        // Example: with durationSeconds 75, the line reads the partner name, "  ·  " and "1:15". A
        // duration of 0 or no match shows only the name, and reason "partner_left" appends a
        // second line.
        val sub = buildString {
            append(partnerName)
            if (match != null && match.durationSeconds > 0) {
                val dur = match.durationSeconds
                append("  ·  ")
                // Locale.US keeps the digits ASCII whatever the device locale is.
                append(String.format(Locale.US, "%d:%02d", dur / 60, dur % 60))
            }
            if (match?.reason == "partner_left") {
                append("\n")
                append(LanguageCode.getMyTitles(754))
            }
        }
        val subView = UiFactory.createTextViewWithDefaults(activity, 15f, 0xD9FFFFFF.toInt(), 24)
        subView.text = sub
        column.addView(subView, LayoutParamsFactory.createLinearMargins(-1, -2, 0f, 0, 6, 0, 0))

        val moderationRow = LinearLayout(activity)
        moderationRow.orientation = LinearLayout.HORIZONTAL
        moderationRow.gravity = Gravity.CENTER

        val reportBtn = makeTextButton(activity, "🚩 " + LanguageCode.getMyTitles(716), RouletteAction(this, 1))
        val blockBtn = makeTextButton(activity, "⛔ " + LanguageCode.getMyTitles(717), LazyFactory(9, this))

        moderationRow.addView(reportBtn)
        moderationRow.addView(blockBtn, LayoutParamsFactory.createLinearMargins(-2, -2, 0f, 24, 0, 0, 0))

        column.addView(moderationRow, LayoutParamsFactory.createLinearMargins(-1, -2, 0f, 0, 18, 0, 0))
        layout.addView(wrapScroll(activity, column), LayoutParamsFactory.createLinearWeight(1f, -1, 0))

        layout.addView(makePrimaryButton(activity, LanguageCode.getMyTitles(720), RouletteAction(this, 2)),
            LayoutParamsFactory.createLinearMargins(-1, 52, 0f, 20, 0, 20, 6))
        layout.addView(makeTextButton(activity, LanguageCode.getMyTitles(721), LazyFactory(10, this)),
            LayoutParamsFactory.createLinearMargins(-1, 44, 0f, 20, 0, 20, 14))
        return layout
    }

    /**
     * The same reasons list feeds both the displayed titles and ReportChoiceListener, so the item
     * at index i maps back to reasons[i].
     */
    fun showReportDialog() {
        val activity = parentActivity ?: return
        val reasons = listOf("spam", "abuse", "sexual", "minor", "scam", "silence", "other")
        val builder = AlertDialog.Builder(activity)
        builder.a.U = LanguageCode.getMyTitles(744)
        builder.setItems(
            reasons.map { NameGenerator.reportReasonTitle(it) }.toTypedArray(),
            ReportChoiceListener(1, this, reasons)
        )
        builder.h(LanguageCode.getMyTitles(706), null)
        builder.p()
    }

    // ── Yordamchi ──

    fun updateTimers() {
        // CONNECTING takes precedence over any start time. callStartedAt is read as epoch
        // milliseconds, and 0 or less means no timer; for example, 125000 ms elapsed gives "2:05",
        // plus the reconnecting suffix when it is set.
        callStatus?.text = when {
            RouletteManager.state == CallState.CONNECTING -> LanguageCode.getMyTitles(707)
            RouletteManager.callStartedAt > 0 -> {
                val secondsElapsed = ((System.currentTimeMillis() - RouletteManager.callStartedAt) / 1000).toInt()
                String.format(Locale.US, "%d:%02d", secondsElapsed / 60, secondsElapsed % 60) +
                    (if (RouletteManager.reconnecting) "  ·  ${LanguageCode.getMyTitles(775)}" else "")
            }
            else -> ""
        }
        searchInfo?.text = buildString {
            // Adding 999 before dividing rounds the remaining time up: 1500 ms left shows 2, and 1
            // ms shows 1. A past deadline gives 0 or less, which is clamped to 0; the retry count
            // is then shown if positive, otherwise the line stays empty.
            val secondsLeft = (((RouletteManager.retryAfterMillis - System.currentTimeMillis()) + 999) / 1000).toInt().coerceAtLeast(0)
            if (secondsLeft > 0) append(String.format(LanguageCode.getMyTitles(743), secondsLeft))
            else if (RouletteManager.retryCount > 0) append(String.format(LanguageCode.getMyTitles(705), RouletteManager.retryCount))
        }
    }

    /**
     * Starts the search at once if RECORD_AUDIO is already granted. Otherwise it asks for the
     * permission, and the start is left to onRequestPermissionsResultFragment.
     */
    fun requestMicPermission() {
        val activity = parentActivity ?: return
        if (activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissionPending = true
            // 7301 is the request code that the result handler below matches.
            activity.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 7301)
            return
        }
        RouletteManager.startSearch()
    }

    override fun onRequestPermissionsResultFragment(requestCode: Int, permissions: Array<String>?, results: IntArray?) {
        // Acts only on its own code and only while a request is pending. The flag is cleared
        // first, so a repeated result is ignored.
        if (requestCode == 7301 && permissionPending) {
            permissionPending = false
            // A null or empty result array, as delivered when the request is interrupted, counts
            // as a denial.
            if (results == null || results.isEmpty() || results[0] != PackageManager.PERMISSION_GRANTED) {
                BulletinFactory.of(this)
                    .Q(R.raw.permission_request_microphone, 36, LanguageCode.getMyTitles(736)).j()
                return
            }
            RouletteManager.startSearch()
        }
    }

    /**
     * Stateless builders that take the Activity as context, so they can be called from Java
     * without an instance.
     */
    companion object {
        @JvmStatic
        fun makePrimaryButton(activity: Activity, text: String, action: () -> Any?): TextView {
            // The click is wrapped in InvokeClickListener with selector 4, while makeTextButton
            // uses 3.
            val view = UiFactory.createTextViewWithDefaults(activity, 16f, 0xFF3D6FD9.toInt(), 24)
            view.text = text
            view.typeface = AndroidUtilities.o1("fonts/rmedium.ttf")
            view.background = UiFactory.createBackground(0f, -1, 6)
            view.setOnClickListener(InvokeClickListener(action, 4))
            return view
        }

        @JvmStatic
        fun makeTitle(activity: Activity, text: String, size: Float): TextView {
            val view = UiFactory.createTextViewWithDefaults(activity, size, -1, 24)
            view.text = text
            view.typeface = AndroidUtilities.o1("fonts/rmedium.ttf")
            return view
        }

        @JvmStatic
        fun makeTextButton(activity: Activity, text: String, action: () -> Any?): TextView {
            val view = UiFactory.createTextViewWithDefaults(activity, 14.5f, 0xD9FFFFFF.toInt(), 24)
            view.text = text
            view.setPadding(AndroidUtilities.L(8f), AndroidUtilities.L(10f), AndroidUtilities.L(8f), AndroidUtilities.L(10f))
            view.setOnClickListener(InvokeClickListener(action, 3))
            return view
        }

        @JvmStatic
        fun makeCard(activity: Activity, emoji: String?, title: String, subtitle: String?, buttonText: String?, action: (() -> Any?)?): LinearLayout {
            // Optional parts: an emoji above the title, a subtitle below it, and a bottom button
            // only when both buttonText and action are non-null. For example, the BANNED card
            // passes no button.
            val layout = LinearLayout(activity)
            layout.orientation = LinearLayout.VERTICAL
            val column = makeColumn(activity)
            if (emoji != null) {
                val emojiView = UiFactory.createTextViewWithDefaults(activity, 40f, -1, 24)
                emojiView.text = emoji
                column.addView(emojiView)
            }
            column.addView(makeTitle(activity, title, 21f), LayoutParamsFactory.createLinearMargins(-1, -2, 0f, 0, 10, 0, 0))
            if (subtitle != null) {
                val subtitleView = UiFactory.createTextViewWithDefaults(activity, 15f, 0xD9FFFFFF.toInt(), 24)
                subtitleView.text = subtitle
                column.addView(subtitleView, LayoutParamsFactory.createLinearMargins(-1, -2, 0f, 0, 8, 0, 0))
            }
            layout.addView(wrapScroll(activity, column), LayoutParamsFactory.createLinearWeight(1f, -1, 0))
            if (buttonText != null && action != null) {
                layout.addView(UiFactory.createActionButton(activity, buttonText, action),
                    LayoutParamsFactory.createLinearMargins(-1, 52, 0f, 20, 0, 20, 26))
            }
            return layout
        }

        @JvmStatic
        fun makeColumn(activity: Activity): LinearLayout {
            val column = LinearLayout(activity)
            column.orientation = LinearLayout.VERTICAL
            column.gravity = Gravity.CENTER_HORIZONTAL
            // Every panel's content column gets the same side padding and is centred horizontally.
            column.setPadding(AndroidUtilities.L(20f), AndroidUtilities.L(4f), AndroidUtilities.L(20f), AndroidUtilities.L(16f))
            return column
        }

        @JvmStatic
        fun wrapScroll(activity: Activity, layout: LinearLayout): ScrollView {
            val scroll = ScrollView(activity)
            // fillViewport stretches a short column to the full visible height. The scrollbar and
            // the overscroll effect are turned off.
            scroll.isFillViewport = true
            scroll.isVerticalScrollBarEnabled = false
            scroll.overScrollMode = View.OVER_SCROLL_NEVER
            scroll.addView(layout)
            return scroll
        }
    }

}
