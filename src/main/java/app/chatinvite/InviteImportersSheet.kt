/*
 * Builds a scrollable sheet for a chat's importers fetched with the requested flag, and keeps its
 * option rows and action button in step with a few mutable fields. Construction lays out a column
 * inside a ScrollView. The column holds a sticker, a title, a subtitle, hidden tab and limit rows,
 * a hidden progress row and a disabled action button. Construction then sends a
 * getChatInviteImporters request whose reply goes to a response handler holding this sheet.
 * importerCount, firstTabSelected, selectedLimit and loading are read by updateButtonText,
 * populateTabs and populateLimitOptions, which rebuild their views from scratch on each call.
 * dismiss cancels any running loader before closing.
 */
package app.chatinvite

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.callbacks.Action
import app.collections.CollectionUtils
import app.collections.CollectionUtils2
import app.layout.LayoutParamsFactory
import app.lists.IntLists
import app.ui.ComposeResponseHandler
import app.ui.click.InvokeClickListener
import app.sheet.Interpolator
import kotlinx.coroutines.Job
import org.renrarix.utils.LanguageCode
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.a20
import org.telegram.messenger.dq
import org.telegram.tgnet.ConnectionsManager
import org.telegram.tgnet.TLRPC
import org.telegram.ui.ActionBar.BaseFragment
import org.telegram.ui.ActionBar.s6_2
import org.telegram.ui.ActionBar.y2_2
import org.telegram.ui.Components.RadialProgressView
import org.telegram.ui.Components.qv0

class InviteImportersSheet(sheetFragment: BaseFragment, @JvmField val chatId: Long) :
    y2_2(sheetFragment.parentActivity, false) {

    val activity: Activity = sheetFragment.parentActivity
    @JvmField val currentAccount: Int = a20.v0

    lateinit var subtitleView: TextView
    lateinit var tabsLayout: LinearLayout
    lateinit var actionButton: TextView
    lateinit var limitsLayout: LinearLayout
    lateinit var limitsLabel: TextView
    lateinit var progressLayout: LinearLayout
    lateinit var progressView: RadialProgressView
    lateinit var loadingTextView: TextView

    /**
     * updateButtonText leaves the button untouched while importerCount is 0 or less, and
     * populateLimitOptions derives its presets from this value.
     */
    @JvmField var importerCount = 0
    @JvmField var firstTabSelected = true
    @JvmField var selectedLimit = 0
    @JvmField var loading = false
    @JvmField var scope: ApproverLoader? = null

    override fun F(): Boolean = !loading

    init {
        val outer = Interpolator.createContainer(activity, 1)
        val sticker = qv0(activity, currentAccount)
        sticker.setStickerNum(2)
        sticker.imageReceiver.X(1)
        outer.addView(sticker, LayoutParamsFactory.createLinear(120, 120, 1, 0, 16, 0, 4))

        val title = TextView(activity)
        title.text = LanguageCode.getMyTitles(279)
        title.setGravity(17)
        title.setTextColor(s6_2.w0(s6_2.j5, L0))
        title.setTextSize(1, 20f)
        title.typeface = AndroidUtilities.o()
        outer.addView(title, LayoutParamsFactory.createLinear(-1, -2, 0, 22, 8, 22, 0))

        subtitleView = TextView(activity)
        subtitleView.setGravity(17)
        subtitleView.setTextColor(getSecondaryTextColor())
        subtitleView.setTextSize(1, 14f)
        subtitleView.text = "…"
        outer.addView(subtitleView, LayoutParamsFactory.createLinear(-1, -2, 0, 22, 6, 22, 18))

        tabsLayout = LinearLayout(activity)
        tabsLayout.orientation = LinearLayout.HORIZONTAL
        tabsLayout.visibility = View.GONE
        outer.addView(tabsLayout, LayoutParamsFactory.createLinear(-1, -2, 0, 16, 0, 16, 18))

        limitsLabel = TextView(activity)
        limitsLabel.text = LanguageCode.getMyTitles(284)
        limitsLabel.setTextColor(getSecondaryTextColor())
        limitsLabel.setTextSize(1, 13f)
        limitsLabel.visibility = View.GONE
        outer.addView(limitsLabel, LayoutParamsFactory.createLinear(-2, -2, 0, 18, 0, 18, 8))

        limitsLayout = LinearLayout(activity)
        limitsLayout.orientation = LinearLayout.HORIZONTAL
        limitsLayout.visibility = View.GONE
        outer.addView(limitsLayout, LayoutParamsFactory.createLinear(-1, -2, 0, 16, 0, 16, 20))

        progressLayout = LinearLayout(activity)
        progressLayout.orientation = LinearLayout.HORIZONTAL
        progressLayout.setGravity(17)
        progressLayout.visibility = View.GONE

        progressView = RadialProgressView(activity, null)
        progressView.setSize(AndroidUtilities.dp(26f))
        progressView.setStrokeWidth(2.5f)
        progressView.setProgressColor(s6_2.w0(s6_2.Ci, L0))
        progressLayout.addView(progressView, LayoutParamsFactory.createLinear(28, 28, 16, 0, 0, 12, 0))

        loadingTextView = TextView(activity)
        loadingTextView.setTextColor(s6_2.w0(s6_2.j5, L0))
        loadingTextView.setTextSize(1, 15f)
        loadingTextView.typeface = AndroidUtilities.o()
        progressLayout.addView(loadingTextView, LayoutParamsFactory.createLinearWithGravity(-2, -2, 16))
        outer.addView(progressLayout, LayoutParamsFactory.createLinear(-1, 40, 0, 16, 0, 16, 16))

        actionButton = TextView(activity)
        actionButton.setGravity(17)
        actionButton.setTextSize(1, 15f)
        actionButton.typeface = AndroidUtilities.o()
        // The button starts disabled with click kind 0; enableActionButton later replaces that
        // listener with kind 3.
        actionButton.isEnabled = false
        actionButton.setOnClickListener(JoinRequestDialogClickListener(this, 0))
        outer.addView(actionButton, LayoutParamsFactory.createLinear(-1, 48, 0, 16, 4, 16, 16))

        val sv = ScrollView(activity)
        sv.addView(outer)
        Q = sv

        // This runs before any reply arrives, while importerCount is still 0, so it returns
        // without changing the button.
        updateButtonText()

        val req = TLRPC.TL_messages_getChatInviteImporters()
        req.peer = dq.t1(currentAccount).k1(-chatId)
        req.requested = true
        // The request asks for at most one entry, starting from no offset user.
        req.limit = 1
        req.offset_user = TLRPC.TL_inputUserEmpty()
        ConnectionsManager.getInstance(currentAccount).sendRequest(req, ComposeResponseHandler(this, 17))
    }

    fun getSecondaryTextColor(): Int = s6_2.w0(s6_2.r5, L0)

    /**
     * A selected button is filled with cornerColor and uses Gi text. An unselected one gets a
     * transparent fill, a 1.5dp outline made from the secondary text colour with a 0.4 factor, and
     * secondary text. The caller's Action runs through an InvokeClickListener of kind 8.
     */
    fun createOptionButton(label: String, selected: Boolean, cornerColor: Int, onClick: Action): TextView {
        val tv = TextView(activity)
        tv.text = label
        tv.setGravity(17)
        tv.setTextSize(1, 14f)
        tv.typeface = AndroidUtilities.o()
        tv.isSingleLine = true

        val bg = GradientDrawable()
        bg.setCornerRadius(AndroidUtilities.dp(10f).toFloat())
        if (selected) {
            bg.setColor(cornerColor)
            tv.setTextColor(s6_2.w0(s6_2.Gi, L0))
        } else {
            bg.setColor(0)
            bg.setStroke(AndroidUtilities.dp(1.5f), s6_2.r1(0.4f, getSecondaryTextColor()))
            tv.setTextColor(getSecondaryTextColor())
        }
        tv.background = bg
        tv.setOnClickListener(InvokeClickListener(onClick, 8))
        return tv
    }

    fun updateButtonText() {
        // Skipped while loading or before any importers are counted, so the text set by
        // enableActionButton stays as it is.
        if (loading || importerCount <= 0) return
        val prefix = LanguageCode.getMyTitles(if (firstTabSelected) 282 else 283)
        // The text is the current tab's title, a space and the limit, for example the first tab's
        // title followed by " 500". The background uses the same colour that tab uses when
        // selected.
        actionButton.text = "$prefix $selectedLimit"
        setButtonBackground(
            if (firstTabSelected) s6_2.w0(s6_2.Ci, L0)
            else s6_2.w0(s6_2.p7, L0)
        )
    }

    /**
     * Presets 100, 500 and 1000 are kept only when strictly below importerCount. So 700 keeps 100
     * and 500, 1000 also keeps 100 and 500, and 100 keeps none. The count itself is prepended, and
     * only that entry is labelled with title 285.
     */
    fun populateLimitOptions() {
        limitsLayout.removeAllViews()
        val presets = intArrayOf(100, 500, 1000)
        val filtered = ArrayList<Int>()
        for (p in presets) {
            if (p < importerCount) filtered.add(p)
        }
        val limits = CollectionUtils.plus(IntLists.of(importerCount), filtered)

        // A count of 100 or less leaves filtered empty. Whenever limits has one entry or fewer,
        // both the label and the row are hidden and no buttons are made.
        if (limits.size <= 1) {
            limitsLabel.visibility = View.GONE
            limitsLayout.visibility = View.GONE
            return
        }

        limitsLabel.visibility = View.VISIBLE
        limitsLayout.visibility = View.VISIBLE

        for ((index, valueBoxed) in limits.withIndex()) {
            val limitValue = valueBoxed.toInt()
            val label = if (limitValue == importerCount) LanguageCode.getMyTitles(285) else limitValue.toString()
            // Buttons share the row equally by weight. The first has no left margin, the last has
            // no right margin, and every inner edge gets 4.
            val params = LayoutParamsFactory.createWeightedLinear(
                0, 40, 1f, 17,
                if (index == 0) 0 else 4, 0,
                if (index == CollectionUtils2.lastIndex(limits)) 0 else 4, 0
            )
            // A button looks selected when its value equals selectedLimit, and its fill follows
            // the current tab, so a rebuild after a tab change recolours the row.
            limitsLayout.addView(
                createOptionButton(
                    label, selectedLimit == limitValue,
                    if (firstTabSelected) s6_2.w0(s6_2.Ci, L0) else s6_2.w0(s6_2.p7, L0),
                    SetCountAction(this, limitValue)
                ),
                params
            )
        }
    }

    /**
     * Exactly one of the two equal-weight tabs looks selected, since they take firstTabSelected
     * and its negation. Each tab has 5 on its inner edge and its own selected colour.
     */
    fun populateTabs() {
        tabsLayout.removeAllViews()
        tabsLayout.addView(
            createOptionButton(
                LanguageCode.getMyTitles(282), firstTabSelected,
                s6_2.w0(s6_2.Ci, L0), SetPausedAction(this, 0)
            ),
            LayoutParamsFactory.createWeightedLinear(0, 44, 1f, 17, 0, 0, 5, 0)
        )
        tabsLayout.addView(
            createOptionButton(
                LanguageCode.getMyTitles(283), !firstTabSelected,
                s6_2.w0(s6_2.p7, L0), SetPausedAction(this, 1)
            ),
            LayoutParamsFactory.createWeightedLinear(0, 44, 1f, 17, 5, 0, 0, 0)
        )
    }

    fun setButtonBackground(color: Int) {
        val bg = GradientDrawable()
        bg.setCornerRadius(AndroidUtilities.dp(8f).toFloat())
        bg.setColor(color)
        actionButton.background = bg
        actionButton.setTextColor(s6_2.w0(s6_2.Gi, L0))
    }

    /**
     * Clears loading so F returns true again and updateButtonText can run. It then shows title 293
     * on the Ci background with click kind 3.
     */
    fun enableActionButton() {
        loading = false
        actionButton.text = LanguageCode.getMyTitles(293)
        setButtonBackground(s6_2.w0(s6_2.Ci, L0))
        actionButton.setOnClickListener(JoinRequestDialogClickListener(this, 3))
    }

    override fun dismiss() {
        // If the loader's scope has no Job, this throws IllegalStateException before scope is
        // cleared, and super.dismiss is never reached.
        val loader = scope
        if (loader != null) {
            // Cancels the loader's coroutine scope through its job
            val loaderScope = loader.scope
            val job = loaderScope.coroutineContext[Job]
                ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $loaderScope")
            job.cancel(null)
        }
        // Cleared whether or not a loader existed, so a later dismiss skips cancellation.
        scope = null
        super.dismiss()
    }
}
