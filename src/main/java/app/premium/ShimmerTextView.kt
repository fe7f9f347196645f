/*
 * Draws a pill-shaped gradient button. While enabled, a highlight band sweeps across it on a loop.
 * A repeating 2400 ms linear animator stores its progress and invalidates, and it runs only while
 * the view is attached. onSizeChanged builds both shaders for the current size. onDraw fills the
 * shape, slides the highlight by the progress, and then lets TextView draw the text on top. A
 * disabled view skips the sweep and draws the fill at reduced alpha.
 */
package app.premium

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.Shader
import android.view.animation.LinearInterpolator
import android.widget.TextView

import org.telegram.messenger.AndroidUtilities

class ShimmerTextView : TextView {
    private val gradientColors: IntArray
    /**
     * A negative value means no explicit radius, so onDraw uses half the height, which gives fully
     * round ends.
     */
    private var cornerRadius = -1f
    private val fillPaint: android.graphics.Paint
    private val shimmerPaint: android.graphics.Paint
    private val bounds = RectF()
    private val shimmerMatrix = Matrix()
    private var shimmerProgress = 0f
    private val animator: ValueAnimator

    /**
     * This constructor uses PremiumLimitDialogs.gradientColors for the fill.
     */
    constructor(activity: Activity) : this(activity, PremiumLimitDialogs.gradientColors)

    constructor(
        context: Context,
        gradient: IntArray
    ) : super(context) {
        gradientColors = gradient
        fillPaint = android.graphics.Paint(1)
        shimmerPaint = android.graphics.Paint(1)
        animator =
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 2400
                repeatCount = -1
                interpolator = LinearInterpolator()
                addUpdateListener {
                    shimmerProgress = (it.animatedValue as Float)
                    invalidate()
                }
            }
        gravity = 17
        setTextColor(-1)
        textSize = 16.0f
        typeface = AndroidUtilities.o()
        isSingleLine = true
        setPadding(AndroidUtilities.L(16.0f), 0, AndroidUtilities.L(16.0f), 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling first stops the update listener from invalidating a detached view.
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        fillPaint.shader =
            LinearGradient(
                0f,
                0f,
                w.toFloat(),
                h.toFloat(),
                gradientColors,
                null,
                Shader.TileMode.CLAMP
            )
        // The highlight spans 45% of the width and is clamped, so its end colors extend past the
        // band.
        val highlightColors = intArrayOf(16777215, 1442840575, 16777215)
        val highlightPositions = floatArrayOf(0f, 0.5f, 1f)
        shimmerPaint.shader =
            LinearGradient(
                0f,
                0f,
                (w.toFloat() * 0.45f),
                0f,
                highlightColors,
                highlightPositions,
                Shader.TileMode.CLAMP
            )
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Translating by the scroll offset keeps the background fixed if the text content scrolls.
        canvas.translate(scrollX.toFloat(), scrollY.toFloat())
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        bounds.set(0f, 0f, viewWidth, viewHeight)
        val radius =
            if (cornerRadius >= 0f) {
                cornerRadius
            } else {
                (height.toFloat() / 2.0f)
            }
        // A disabled view draws the fill at 140 of 255, about 55% opacity.
        fillPaint.alpha = if (isEnabled) 255 else 140
        canvas.drawRoundRect(bounds, radius, radius, fillPaint)
        if (isEnabled) {
            val progress = shimmerProgress
            // Scaling by 1/0.6 means progress 0.6 maps to 1.0. Anything above 0.72 caps at 1.2, so
            // the band stops moving for the rest of each cycle.
            val clampedProgress = progress / 0.6f
            val normalized = if (clampedProgress > 1.2f) 1.2f else clampedProgress
            val startX = (-viewWidth * 0.5f)
            // startX is half a width left of the view. m.y2_2.x combines it with normalized, the
            // width and 1.5 to get the shader's horizontal offset.
            val endX = m.y2_2.x(normalized, viewWidth, 1.5f, startX)
            shimmerMatrix.setTranslate(endX, 0f)
            shimmerPaint.shader?.setLocalMatrix(shimmerMatrix)
            canvas.clipRect(bounds)
            canvas.drawRoundRect(bounds, radius, radius, shimmerPaint)
        }
        // restore undoes the clip and translation before super.onDraw, so the text is drawn
        // without them.
        canvas.restore()
        super.onDraw(canvas)
    }

    var radius: Float
        get() = cornerRadius
        set(value) {
            cornerRadius = value
            // Any value of 0 or more replaces the half-height default, and invalidate applies it
            // on the next draw.
            invalidate()
        }
}
