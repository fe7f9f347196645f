/*
 * Sets a ColorDrawable's alpha on each animator frame, as long as the view has a parent and
 * RecyclerView.R(view) still equals the captured position; otherwise it cancels the animation. The
 * animator must produce Int values, or the cast throws.
 */
package ui.widgets

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AlphaAnimatorListener(val view: View, val owner: IndexedFragment, val position: Int, val drawable: ColorDrawable) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val parent = view.parent
        if (parent != null && RecyclerView.R(view) == position) {
            val alpha = animation.animatedValue as Int
            drawable.setAlpha(alpha)
            view.invalidate()
        } else {
            animation.cancel()
        }
    }
}
