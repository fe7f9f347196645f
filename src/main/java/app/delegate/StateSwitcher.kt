package app.delegate

import android.animation.Animator

/** A state that changes at the end of its animation; only the latest animator applies. */
class StateSwitcher {
    var state = -1
    var pendingState = -1
    var animator: Animator? = null
}
