/*
 * Shows a view when an animation starts and hides it when the animation ends, depending on
 * visible; mode 0 acts on pageView and any other mode on targetView. Showing at the start lets a
 * fade-in be seen, and hiding at the end lets a fade-out finish first.
 */
package app.lock

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class VisibilityAnimatorListener(val visible: Boolean, val target: PlanPurchaseAction, val mode: Int) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            0 -> kotlin.run {
                if (visible) target.pageView!!.visibility = View.VISIBLE
            }

            else -> kotlin.run {
                if (visible) target.targetView?.visibility = View.VISIBLE
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> kotlin.run {
                if (!visible) target.pageView!!.visibility = View.GONE
            }

            else -> kotlin.run {
                if (!visible) target.targetView?.visibility = View.GONE

                // currentAnimator is cleared only if it is still this animation, so a newer
                // animator started in the meantime stays recorded.
                if (target.currentAnimator === animation) target.currentAnimator = null
            }
        }
    }
}
