package callback

import org.telegram.ui.LaunchActivity
import progress.ProgressListener

/**
 * Follows a lock screen's show and hide progress for its owner; mode 2 is a SecretLockDialog.
 * While the lock screen covers it, the activity's view behind is scaled down a little (to 0.9 at
 * progress 1); the dismiss path puts it back at scale 1.
 */
class LockScreenCallback(val owner: Any, val mode: Int) : ProgressListener {

    fun setProgress(progress: Float) {
        onProgress(progress)
    }

    override fun onProgress(progress: Float) {
        val view = LaunchActivity.instance?.actionBarLayout ?: return
        val scale = 1f - 0.1f * progress
        view.scaleX = scale
        view.scaleY = scale
    }
}
