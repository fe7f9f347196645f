/*
 * Acts at the end of lock-screen animations on a NumbersHolder, with mode choosing the action.
 * Mode 0 marks the lock as fully shown by setting lockProgress to 1 and pushing it to the
 * LockScreenCallback. Mode 1 focuses focusView only when pendingMode is 1 and passwordView is
 * hidden. Any other mode hides the holder and dismisses its SecretLockDialog. It then resets the
 * launch activity's layout scale, runs onDismiss, and zeroes lockProgress and alpha.
 */
package app.lock

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import callback.LockScreenCallback
import org.telegram.messenger.AndroidUtilities
import org.telegram.ui.LaunchActivity

class ScreenAnimatorListener(val target: NumbersHolder, val mode: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                val secretLockScreenInterFace = target.secretLockScreenInterFace
                target.lockProgress = 1f
                (secretLockScreenInterFace as LockScreenCallback).setProgress(target.lockProgress)
            }

            1 -> {
                val t = target.pendingMode
                val focusView = target.focusView
                // pendingMode is nullable, so it is checked for null first, and any value other
                // than 1 skips focusing.
                if (t != null && t == 1 && target.passwordView.visibility != View.VISIBLE
                ) {
                    focusView.requestFocus()
                    AndroidUtilities.J3(focusView)
                }
            }

            else -> {
                target.visibility = View.GONE
                val secretLockDialog =
                    (target.secretLockScreenInterFace as LockScreenCallback).owner as SecretLockDialog
                secretLockDialog.dismiss()
                val launchActivity = LaunchActivity.instance
                val activityView = launchActivity?.actionBarLayout
                if (activityView != null) {
                    // Setting both scales to 1 draws the activity's action bar layout at full size
                    // once the lock is gone.
                    activityView.setScaleX(1F)
                    activityView.setScaleY(1F)
                }
                // onDismiss runs after dismiss(), so the caller sees the dialog already closed.
                secretLockDialog.onDismiss?.run()
                val secretLockDialogI = target.secretLockScreenInterFace
                target.lockProgress = 0f
                (secretLockDialogI as LockScreenCallback).setProgress(target.lockProgress)
                target.alpha = 0f
            }
        }
    }
}
