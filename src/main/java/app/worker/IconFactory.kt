package app.worker

import android.animation.Animator

/**
 * A paint tool's icon animation: when it ends, the painting takes the current colour again.
 */
class IconFactory(val renderView: RenderView) {
    var animator: Animator? = null

    class Painting {
        var color = 0

        fun c(brush: Any?, color: Int, applyToAll: Boolean, extra: Any?) {
            this.color = color
        }
    }

    class RenderView(private val painting: Painting, private val currentColor: Int) {
        fun getPainting() = painting

        fun getCurrentColor() = currentColor
    }
}
