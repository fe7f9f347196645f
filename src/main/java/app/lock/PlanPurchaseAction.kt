package app.lock

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import org.telegram.messenger.AndroidUtilities
import org.telegram.ui.ActionBar.BaseFragment
import org.telegram.ui.rr
import w1.g_2

/**
 * The plan purchase page: a panel of plan cards over a dimming overlay, with an input field and a
 * hint. The panel slides in when the page opens and out when it is dismissed; the hint hides 3 s
 * after it shows, or at the first edit of the field; back first lets the panel slide out, and the
 * page then closes with its back guard removed.
 */
class PlanPurchaseAction : BaseFragment() {

    /** A view (d) moved by a spring (c); a is the offset last given to it. */
    class TranslationController(var a: Float, val c: Any, val d: Any)

    /** The column of plan cards; f holds the cards in order. */
    class CardList(context: Context) : LinearLayout(context) {
        val f = ArrayList<rr>()

        fun addCard(card: rr) {
            f.add(card)
            addView(card, LayoutParams(-1, -2))
        }
    }

    /** Dims what lies under the panel by a progress from 0 to 1. */
    class Overlay(context: Context) : View(context) {
        fun a(progress: Float) {
            alpha = progress
        }
    }

    /** Keeps the back key for the page (so back slides the panel out) until removed. */
    class BackGuard {
        var active = true

        fun remove() {
            active = false
        }
    }

    var translationController: TranslationController? = null
    var targetView: View? = null
    var pageView: View? = null
    lateinit var accessoryView: View
    var hidePending = false
    val hideAction: Runnable = DelayedAction(this, 0)
    var recyclerView: CardList? = null
    var overlay: Overlay? = null
    val discardZhifuDiscard = BackGuard()
    var currentAnimator: Animator? = null

    /** Short screens get the compact layout. */
    fun isCompactLayout(): Boolean = AndroidUtilities.displaySize.y < AndroidUtilities.dp(600f)

    override fun createView(context: Context): View {
        val root = FrameLayout(context)
        val dim = Overlay(context)
        dim.setBackgroundColor(0x66000000)
        dim.alpha = 0f
        root.addView(dim, FrameLayout.LayoutParams(-1, -1))
        overlay = dim

        val page = LinearLayout(context)
        page.orientation = LinearLayout.VERTICAL
        page.setBackgroundColor(Color.WHITE)
        page.setPadding(AndroidUtilities.dp(16f), AndroidUtilities.dp(16f), AndroidUtilities.dp(16f), AndroidUtilities.dp(16f))
        page.visibility = View.GONE
        val cards = CardList(context)
        cards.orientation = LinearLayout.VERTICAL
        page.addView(cards, LinearLayout.LayoutParams(-1, -2))
        recyclerView = cards
        val input = EditText(context)
        input.addTextChangedListener(TextChangeWatcher(this, 0))
        page.addView(input, LinearLayout.LayoutParams(-1, -2))
        root.addView(page, FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM))
        pageView = page

        val hint = TextView(context)
        hint.visibility = View.GONE
        root.addView(hint, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        accessoryView = hint

        val target = FrameLayout(context)
        target.visibility = View.GONE
        root.addView(target, FrameLayout.LayoutParams(-1, -2, Gravity.TOP))
        targetView = target
        translationController = TranslationController(0f, g_2(target), target)

        fragmentView = root
        return root
    }

    override fun onResume() {
        super.onResume()
        if (pageView?.visibility != View.VISIBLE) {
            DelayedAction(this, 7).run()
            // Card highlights and the dim fade out after the panel has settled.
            DelayedAction(this, 1).run()
            showTarget(true)
        }
    }

    override fun onBackPressed(): Boolean {
        if (discardZhifuDiscard.active && pageView?.visibility == View.VISIBLE) {
            DelayedAction(this, 6).run()
            return false
        }
        return super.onBackPressed()
    }

    /** Shows the hint; it hides by itself 3 s later unless an edit hides it first. */
    fun showHint() {
        AndroidUtilities.W3(accessoryView, true)
        DelayedAction(this, 2).run()
    }

    /** Fades the top view in or out. */
    fun showTarget(visible: Boolean) {
        currentAnimator?.cancel()
        val animator = ValueAnimator.ofFloat(if (visible) 0f else 1f, if (visible) 1f else 0f)
        animator.duration = 200
        animator.addUpdateListener(AnimationUpdateHandler(this, 0))
        animator.addListener(VisibilityAnimatorListener(visible, this, 1))
        currentAnimator = animator
        animator.start()
    }

    /** Slides the panel in. */
    fun revealPanel() {
        overlay?.a(1f)
        animatePanel(true)
        showHint()
    }

    /** Slides the panel out; once it is gone the page closes with its back guard removed. */
    fun dismissPanel() {
        overlay?.a(0f)
        val animator = animatePanel(false)
        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                DelayedAction(this@PlanPurchaseAction, 4).run()
            }
        })
    }

    private fun animatePanel(visible: Boolean): ValueAnimator {
        val animator = ValueAnimator.ofFloat(if (visible) 0f else 1f, if (visible) 1f else 0f)
        animator.duration = 250
        animator.addUpdateListener(AnimationUpdateHandler(this, 1))
        animator.addListener(VisibilityAnimatorListener(visible, this, 0))
        animator.start()
        return animator
    }
}
