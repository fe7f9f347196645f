package app.lock

import org.telegram.ui.Components.MotionBackgroundDrawable

/**
 * One queued background step of a lock screen: forward steps the background on, otherwise back.
 * mode tells which input queued it (0 the keypad, 1 the text field); both step the same way. After
 * the step the holder chains the next queued one.
 */
class PendingAnimation(
    val forward: Boolean,
    val background: MotionBackgroundDrawable,
    val holder: NumbersHolder,
    val mode: Int
) : Runnable {
    override fun run() {
        if (forward) {
            background.x(true)
        } else {
            background.y()
        }
        holder.applyBackground(background)
    }
}
