package animation

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * A preview shown over other content: its content view is hidden once a hide animation ends.
 */
class PreviewHolder(context: Context, val contentView: View) : FrameLayout(context) {
    /** The preview is meant to be showing (false once a hide starts). */
    var showing = false
    var contentVisible = false
    var animating = false

    init {
        addView(contentView)
    }
}
