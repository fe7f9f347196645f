/*
 * When an AnimatorSet ends, clears the nc0's e field only if it still holds that same set. A newer
 * set stored there in the meantime is kept. Every type value does the same thing.
 */
package app.lock

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import org.telegram.ui.Components.nc0

class AnimatorEndListener(private val image: nc0, private val type: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            // The identity check matters because KeyClickListener cancels and replaces pad.e, and
            // a cancelled set still reports its end.
            0 -> if ((image.e as AnimatorSet?) == animation) image.e = null
            1 -> if ((image.e as AnimatorSet?) == animation) image.e = null
            2 -> if ((image.e as AnimatorSet?) == animation) image.e = null
            else -> if ((image.e as AnimatorSet?) == animation) image.e = null
        }
    }
}
