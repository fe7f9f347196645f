package app.premium

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast
import app.dispatch2.DispatchRunnable
import com.chatgram.messenger.R
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.LocaleController
import org.telegram.messenger.MessagesController
import org.telegram.tgnet.ConnectionsManager
import org.telegram.tgnet.TLRPC
import org.telegram.ui.ActionBar.BaseFragment
import java.text.DateFormat
import java.util.Date

/**
 * The premium screen: whether premium is active and until when, the features premium widens (a tap
 * opens a feature's sheet), the plans (months for stars) to choose from, and a button that pays the chosen plan's stars as a paid reaction to the premium
 * channel's pinned post. Premium then counts from the server's star transactions (PremiumManager).
 */
class PremiumStarsFragment : BaseFragment() {
    @JvmField var scrollView: ScrollView? = null
    @JvmField var contentLayout: LinearLayout? = null
    @JvmField var headerView: View? = null
    @JvmField var selectedPlan: PremiumPlan? = null
    /** True while a payment is under way; the button does nothing meanwhile. */
    @JvmField var paying = false

    override fun createView(context: Context): View {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back)
        actionBar.setAllowOverlayTitle(true)
        actionBar.setTitle(LocaleController.getString(R.string.PremiumStarsTitle))
        actionBar.setActionBarMenuOnItemClick(DialogClickListener(this, 0))

        val activity = parentActivity ?: context as Activity
        val scroll = ScrollView(context)
        scroll.isFillViewport = true
        val column = PremiumViewFactory.createColumnLayout(activity)
        scroll.addView(column, FrameLayout.LayoutParams(-1, -2))
        // The header fades out as the content scrolls up under the action bar.
        scroll.viewTreeObserver.addOnScrollChangedListener(ActionBarScrollListener(this, 0))
        scrollView = scroll
        contentLayout = column
        fillContent(activity, column)
        fragmentView = scroll
        return scroll
    }

    /** Builds the screen's content for the current premium state. */
    fun fillContent(activity: Activity, column: LinearLayout) {
        column.removeAllViews()
        val account = currentAccount

        val header = PremiumViewFactory.createHeaderView(96, activity, false).first
        headerView = header
        column.addView(header, PremiumViewFactory.createParams(0, -1, AndroidUtilities.dp(140f)))

        val status = if (PremiumManager.isPremiumActive(account)) {
            val until = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(PremiumManager.getPremiumUntil(account) * 1000L))
            LocaleController.getString(R.string.PremiumStarsActiveUntil).format(until)
        } else {
            LocaleController.getString(R.string.PremiumStarsInactive)
        }
        column.addView(PremiumViewFactory.createCenteredText(activity, status), PremiumViewFactory.createDefaultParams(8, 0))

        column.addView(CardRowLayout(activity), PremiumViewFactory.createDefaultParams(16, 0))
        for (card in promoCards(activity)) {
            val cardView = createFeatureView(activity, card, false).apply {
                setPadding(0, 0, 0, 0)
                setOnClickListener { (card.onClick as ((Any?) -> Any?)?)?.invoke(it) }
            }
            column.addView(cardView, PremiumViewFactory.createDefaultParams(16, 0))
        }

        val plans = PremiumManager.getPlans()
        // The longest plan is chosen until the user picks another.
        val chosen = selectedPlan?.takeIf { it in plans } ?: plans.maxByOrNull { it.months }
        selectedPlan = chosen
        for (plan in plans) {
            val row = LinearLayout(activity).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(AndroidUtilities.dp(8f), AndroidUtilities.dp(10f), AndroidUtilities.dp(8f), AndroidUtilities.dp(10f))
                setOnClickListener {
                    selectedPlan = plan
                    fillContent(activity, column)
                }
            }
            row.addView(CheckCircleView(activity).apply { checked = plan == chosen }, LinearLayout.LayoutParams(AndroidUtilities.dp(22f), AndroidUtilities.dp(22f)))
            row.addView(
                PremiumViewFactory.createLabel(activity, LocaleController.getString(R.string.PremiumStarsMonths).format(plan.months), 16f).apply { gravity = Gravity.START },
                LinearLayout.LayoutParams(0, -2, 1f).apply { marginStart = AndroidUtilities.dp(12f) }
            )
            row.addView(PremiumViewFactory.createLabel(activity, LocaleController.getString(R.string.PremiumStarsPrice).format(PremiumViewFactory.formatNumber(plan.stars)), 15f))
            column.addView(row, PremiumViewFactory.createDefaultParams(6, 0))
        }

        if (chosen != null) {
            val button = ShimmerTextView(activity).apply {
                text = LocaleController.getString(R.string.PremiumStarsBuy).format(PremiumViewFactory.formatNumber(chosen.stars))
                setOnClickListener { pay(chosen) }
            }
            column.addView(button, PremiumViewFactory.createParams(20, -1, AndroidUtilities.dp(48f)))
        }
        column.addView(PremiumViewFactory.createButton(activity, LocaleController.getString(R.string.PremiumStarsOptions)) { showStarsOptions() },
            PremiumViewFactory.createDefaultParams(8, 0))
    }

    /** The features premium widens: what a free account gets against a premium one, as the app limits them. */
    fun promoCards(activity: Activity): List<PromoCard> = listOf(
        promoCard(activity, R.string.PremiumCardAccounts, R.string.PremiumCardAccountsText, "10", "32"),
        promoCard(activity, R.string.PremiumCardKeywords, R.string.PremiumCardKeywordsText, "2", "300"),
        promoCard(activity, R.string.PremiumCardTargets, R.string.PremiumCardTargetsText, "2", "100")
    )

    /** A feature's card; a tap opens the sheet that describes the feature. */
    fun promoCard(activity: Activity, title: Int, text: Int, free: String, premium: String): PromoCard {
        lateinit var card: PromoCard
        card = PromoCard(0, null, LocaleController.getString(title), LocaleController.getString(text), free, premium) { _: Any? ->
            PremiumViewFactory.showLayoutSheet(this, createFeatureView(activity, card, true))
        }
        return card
    }

    /** The feature's title, its text when asked, and the free and premium values side by side (premium highlighted). */
    fun createFeatureView(activity: Activity, card: PromoCard, withText: Boolean): LinearLayout {
        val view = PremiumViewFactory.createColumnLayout(activity)
        view.addView(PremiumViewFactory.createLabel(activity, card.title, 16f))
        if (withText) view.addView(PremiumViewFactory.createCenteredText(activity, card.text), PremiumViewFactory.createDefaultParams(6, 0))
        val perk = PerkItem(PremiumLimitDialogs.gradientColors)
        val row = LinearLayout(activity)
        row.addView(PremiumViewFactory.createStatCard(activity, perk, LocaleController.getString(R.string.PremiumCardFree), card.freeLabel, false),
            LinearLayout.LayoutParams(0, -2, 1f))
        row.addView(PremiumViewFactory.createStatCard(activity, perk, LocaleController.getString(R.string.PremiumCardPremium), card.premiumLabel, true),
            LinearLayout.LayoutParams(0, -2, 1f).apply { marginStart = AndroidUtilities.dp(8f) })
        view.addView(row, PremiumViewFactory.createDefaultParams(8, 0))
        return view
    }

    /**
     * Pays the plan: finds the premium channel, then its pinned post, and sends the plan's stars as
     * a paid reaction to that post (PaidReactionCallback, through DispatchRunnable kind 22).
     */
    fun pay(plan: PremiumPlan) {
        if (paying) return
        paying = true
        val account = currentAccount
        PremiumManager.resolveChatUsername(account) { result ->
            val chat = result as? TLRPC.Chat
            if (chat == null) {
                onPaymentResult(PaymentError("NO_CHANNEL"))
            } else {
                val request = TLRPC.TL_messages_search().apply {
                    peer = MessagesController.getInstance(account).getInputPeer(-chat.id)
                    q = ""
                    filter = TLRPC.TL_inputMessagesFilterPinned()
                    limit = 20
                }
                val payment = PaidReactionCallback(plan.stars, PaymentResultCallback { onPaymentResult(it) }, chat, this)
                ConnectionsManager.getInstance(account).sendRequest(request) { response, _ ->
                    AndroidUtilities.runOnUIThread(DispatchRunnable(22, response, payment))
                }
            }
            Unit
        }
    }

    /** The stars options sheet: buying stars closes it, then opens the top-up sheet (DialogCallbackAction kind 0). */
    fun showStarsOptions() {
        val activity = parentActivity ?: return
        val ref = kotlin.jvm.internal.Ref.ObjectRef<org.telegram.ui.ActionBar.ActionBarLayout2?>()
        val sheet = org.telegram.ui.ActionBar.ActionBarLayout2(activity, false)
        val column = PremiumViewFactory.createColumnLayout(activity)
        val topUp: (PremiumStarsFragment) -> Any? = { fragment -> app.tasks.StarsTopupSheet(fragment.parentActivity).show() }
        column.addView(PremiumViewFactory.createButton(activity, LocaleController.getString(R.string.PremiumStarsTopUp)) {
            DialogCallbackAction(ref, topUp, this, 0).invoke()
        }, PremiumViewFactory.createDefaultParams(8, 0))
        sheet.customView = column
        ref.element = sheet
        sheet.show()
    }

    /** The outcome of a payment: an error is shown; otherwise the screen shows the new premium state. */
    fun onPaymentResult(result: Any?) {
        paying = false
        val activity = parentActivity ?: return
        if (result is PaymentError) {
            Toast.makeText(activity, LocaleController.getString(R.string.PremiumStarsError).format(result.error), Toast.LENGTH_LONG).show()
            return
        }
        contentLayout?.let { fillContent(activity, it) }
    }

    companion object {
        /** Fades the header as the content scrolls: fully visible at the top, gone once scrolled past it. */
        @JvmStatic
        fun updateHeaderAlpha(fragment: PremiumStarsFragment) {
            val header = fragment.headerView ?: return
            val scroll = fragment.scrollView ?: return
            val height = header.height
            header.alpha = if (height <= 0) 1f else 1f - (scroll.scrollY.toFloat() / height).coerceIn(0f, 1f)
        }
    }
}
