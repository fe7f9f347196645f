package crop

import android.animation.Animator
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import app.util.Checks
import floating.CropHost
import org.telegram.messenger.AndroidUtilities
import w1.g_2

/**
 * The floating crop window's controller: the window's size (a base width for the content's aspect,
 * times the scale the user pinched to), its position springs and the layout it applies; and the
 * crop area's running animation.
 */
class CropController(
    @JvmField val host: CropHost,
    @JvmField val presenter: Presenter,
    private val windowManager: WindowManager?,
) {
    /** What the window shows: renderer is the view drawn in it. */
    class Presenter(@JvmField val renderer: View)

    var animator: Animator? = null

    @JvmField var scale = 1f
    @JvmField var maxScale = 2f
    @JvmField var viewWidth = 0
    @JvmField var viewHeight = 0
    @JvmField val layoutParams = WindowManager.LayoutParams()

    /** Where the window is (left, top); the springs move it. */
    @JvmField var targetX = 0f
    @JvmField var targetY = 0f
    @JvmField val springX = g_2 { x -> targetX = x; layoutParams.x = x.toInt(); applyLayout() }
    @JvmField val springY = g_2 { y -> targetY = y; layoutParams.y = y.toInt(); applyLayout() }

    /** A resize waiting for its animations and callback; whether one is being adjusted; whether a pinch runs. */
    @JvmField var resizePending = false
    @JvmField var adjusting = false
    @JvmField var scaling = false
    @JvmField var pendingCallback: Runnable? = null

    /** The window's content and the crop area over it (dispatcher kind 19 redraws them after a pinch step). */
    @JvmField var container: View = presenter.renderer
    @JvmField var overlayView: View = presenter.renderer

    /** The playback session the window shows. */
    interface Session {
        fun isActive(): Boolean
    }

    /** Whether the window is attached and not yet released; its session and configuration. */
    @JvmField var attached = false
    @JvmField var released = false
    @JvmField var session: Session? = null
    @JvmField var config: Any? = null

    /** Whether the window is shown: updateState works it out, apply shows or hides the window. */
    @JvmField var active = false

    fun updateState() {
        active = attached && !released && session?.isActive() == true && Checks.isAvailable(config)
    }

    fun apply() {
        presenter.renderer.visibility = if (active) View.VISIBLE else View.GONE
    }

    /** The unscaled window width for the content's aspect. */
    fun baseWidth(): Int {
        val w = host.contentWidth()
        val h = host.contentHeight()
        return sizeFactor(if (w <= 0 || h <= 0) 0.5625f else h.toFloat() / w)
    }

    /** Writes the layout into the window, once it is shown. */
    fun applyLayout() {
        val view = presenter.renderer
        if (windowManager != null && view.isAttachedToWindow) {
            windowManager.updateViewLayout(view, layoutParams)
        }
    }

    companion object {
        /** The base width for a height-to-width ratio: half the screen's short side, kept so the height fits in half the long side. */
        @JvmStatic
        fun sizeFactor(ratio: Float): Int {
            val size: Point = AndroidUtilities.q
            val shortSide = minOf(size.x, size.y)
            val longSide = maxOf(size.x, size.y)
            return minOf(shortSide / 2f, longSide / 2f / ratio).toInt()
        }

        /** The gap kept between the window and the screen's edges. */
        @JvmStatic
        fun edgeMargin(): Int = AndroidUtilities.L(16f)

        /** A top position for a window of the height, kept inside the screen's margins. */
        @JvmStatic
        fun clampOffset(y: Float, height: Float): Float {
            val margin = edgeMargin().toFloat()
            val max = AndroidUtilities.q.y - height - margin
            return if (max < margin) margin else y.coerceIn(margin, max)
        }
    }
}
