/*
 * Feeds one ValueAnimator's Float value into a NumbersHolder, with type choosing the effect. Type
 * 0 stores the value as dimAlpha, reports it to holder.listener and applies it through setAlpha.
 * Type 1 uses the value to set the scale and alpha of lockView, contentView and keypad. Any other
 * type stores dimAlpha and reports progress to the secret lock screen interface, without calling
 * setAlpha.
 */
package app.lock

import android.animation.ValueAnimator
import org.telegram.messenger.h0_2
import progress.ProgressListener

class AnimationUpdateListener(private val holder: NumbersHolder, private val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                // The animator must produce Float values, or this cast throws.
                val value = animation.animatedValue as Float
                holder.dimAlpha = value
                (holder.listener as ProgressListener).onProgress(value)
                holder.setAlpha(holder.dimAlpha)
            }
            1 -> {
                val value = animation.animatedValue as Float
                // Each call passes fixed bounds plus the value: 0.8 to 1 for the lock scale, 1 to
                // 0.9 for the content scale, and opposite alpha ranges for lock and content.
                holder.lockView.setScaleX(h0_2.T1(0.8f, 1.0f, value))
                holder.lockView.setScaleY(h0_2.T1(0.8f, 1.0f, value))
                holder.lockView.setAlpha(h0_2.T1(0.0f, 1.0f, value))
                holder.contentView.setScaleX(h0_2.T1(1.0f, 0.9f, value))
                holder.contentView.setScaleY(h0_2.T1(1.0f, 0.9f, value))
                holder.contentView.setAlpha(h0_2.T1(1.0f, 0.0f, value))
                holder.keypad.setAlpha(h0_2.T1(0.0f, 1.0f, value))
            }
            else -> {
                val secretLockScreenInterFace = holder.getSecretLockScreenInterFace()
                val newAlpha = animation.animatedValue as Float
                holder.dimAlpha = newAlpha
                (secretLockScreenInterFace as ProgressListener).onProgress(newAlpha)
            }
        }
    }
}
