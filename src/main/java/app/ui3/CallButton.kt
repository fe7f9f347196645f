package app.ui3

import android.content.Context
import android.view.View

/**
 * A round call control with a label that animates between off and on; progress is 1 when active.
 */
class CallButton(context: Context, val label: String, var active: Boolean) : View(context) {
    var progress = if (active) 1f else 0f

    fun updateProgress() {
        invalidate()
    }
}
