/*
 * Drives frame-by-frame updates for two fade-and-slide animations on a PlanPurchaseAction, with
 * mode picking which one. Mode 0 moves the translation controller and fades targetView. Any other
 * mode fades pageView, slides it, and asks fragmentView for a new layout. Each frame reads the
 * animator's value as a Float running between 0 and 1.
 */
package app.lock

import android.animation.ValueAnimator
import android.view.View
import org.telegram.messenger.AndroidUtilities
import w1.g_2

class AnimationUpdateHandler(val target: PlanPurchaseAction,
    val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> kotlin.run {
                val editable = animation.animatedValue as Float
                val controller = target.translationController
                if (controller != null) {
                    // At value 0 the offset is the full L(70) and at value 1 it is zero, so the
                    // item slides into place as it fades in; for example, value 0.5 gives half of
                    // L(70).
                    val transY = (1.0f - editable) * AndroidUtilities.L(70.0f)
                    controller.a = transY
                    // While the spring runs, update its target instead of the view
                    val spring = controller.c as g_2
                    if (spring.f) {
                        spring.m.i = transY
                    } else {
                        (controller.d as View).translationY = transY
                    }
                }
                val editable2 = target.targetView
                if (editable2 != null) {
                    editable2.alpha = editable
                }
            }

            else -> kotlin.run {
                val editable = animation.animatedValue as Float
                target.pageView!!.alpha = editable
                // The offset is three quarters of L(230) times the remaining fraction, so value
                // 0.2 gives 0.8 × 0.75 = 0.6 of L(230), and value 1 leaves pageView at rest.
                val transY = (1.0f - editable) * AndroidUtilities.L(230.0f) * 0.75f
                target.pageView!!.translationY = transY
                target.fragmentView.requestLayout()
            }
        }
    }
}
