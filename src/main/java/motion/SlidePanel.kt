package motion

import android.animation.Animator

/** A panel that slides in and out; complete() ends a slide, update() lays it out again. */
class SlidePanel {
    var animator: Animator? = null
    var completed = false
    var updates = 0

    fun complete() {
        completed = true
        animator = null
    }

    fun update() {
        updates++
    }
}
