/*
 * Draws a logo bitmap that animates on a 9-second loop: in the first 2800 ms a white shine sweeps
 * across it, a spark bitmap flies off toward the top right, vanishes and slides back in from the
 * left, and the logo pulses once; the rest of the cycle is still. Every moving part is derived
 * from one progress value, the uptime within the cycle divided by 2800, so each frame depends only
 * on the clock. While the burst runs, each frame requests the next through invalidateSelf; after
 * it ends, one delayed invalidation wakes the drawable at the start of the next cycle.
 */
package app.badges

import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.SystemClock
import kotlin.math.min
import kotlin.math.sin
import m.MathUtils
import org.telegram.messenger.ApplicationHolder
import org.telegram.messenger.Log2
import org.telegram.messenger.PerformanceLogger
import org.telegram.messenger.R
import w.Interpolator

class AnimatedIconDrawable : Drawable() {
    companion object {
        /**
         * Both bitmaps are decoded on first draw and shared by every instance; if the logo fails
         * to decode, every frame draws nothing, while a missing spark only drops the spark.
         */
        private val logoBitmap = lazy { BitmapFactory.decodeResource(ApplicationHolder.applicationContext.resources, R.drawable.ic_tab_premium_logo) }
        private val sparkBitmap = lazy { BitmapFactory.decodeResource(ApplicationHolder.applicationContext.resources, R.drawable.premgradient22) }
    }

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clipPath = Path()
    private val iconRect = RectF()
    private val sparkRect = RectF()
    private val matrix = Matrix()
    /**
     * Cached shine shader, rebuilt only when the icon size changes; gradientWidth holds the size
     * it was built for.
     */
    private var gradient: LinearGradient? = null
    private var gradientWidth = 0f
    /**
     * Copied into the paints on every frame, so a new value shows on the next draw; setAlpha does
     * not invalidate by itself.
     */
    private var alpha = 255
    /**
     * Posted through scheduleSelf to restart the animation at the next cycle boundary; a single
     * instance lets unscheduleSelf cancel an earlier pending post.
     */
    private val invalidateTask = Runnable { invalidateSelf() }

    override fun draw(canvas: Canvas) {
        // Exceptions thrown while drawing a frame are logged and do not propagate out of draw.
        try {
            drawFrame(canvas)
        } catch (t: Throwable) {
            Log2.error(t)
        }
    }

    override fun setAlpha(alpha: Int) {
        this.alpha = alpha
    }

    /**
     * Color filters are ignored; only the alpha from setAlpha changes how the bitmaps are drawn.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * -1 reports no intrinsic size, so the drawable fills whatever bounds it gets, such as the 26
     * dp square BadgeView sets.
     */
    override fun getIntrinsicWidth(): Int = -1

    override fun getIntrinsicHeight(): Int = -1

    private fun drawFrame(canvas: Canvas) {
        val logo = logoBitmap.value ?: return
        val baseBounds = bounds
        // Taking 94% of the shorter side leaves room for the pulse: at its 1.06 peak the icon
        // spans 0.94 × 1.06 ≈ 0.996 of the side, still inside the bounds.
        val size = min(baseBounds.width(), baseBounds.height()) * 0.94f
        if (size <= 0f) return

        val cx = baseBounds.exactCenterX()
        val cy = baseBounds.exactCenterY()
        // When this is false the drawable renders one fixed frame and never schedules itself
        // again.
        val animations = PerformanceLogger.isEnabled(4112)
        val uptime = SystemClock.uptimeMillis()
        // The animation cycle lasts 9 seconds; without animations the final frame is shown
        val period = if (animations) {
            uptime % 9000L
        } else {
            9000L
        }
        // Progress runs from 0 to about 3.21 over the cycle, but only 0 to 1 (the first 2800 ms)
        // moves anything; uptime 10,400 gives period 1400 and progress 0.5, mid spark flight.
        val animationProgress = period / 2800f
        // Pulse from 2240 to 2688 ms: scale follows half a sine wave, 1 at both ends and 1.06 at
        // progress 0.88.
        val scale = if (animationProgress in 0.80f..0.96f) {
            val pulseProgress = (animationProgress - 0.80f) / 0.16f
            1f + sin(pulseProgress * 3.1415927f) * 0.06f
        } else {
            1f
        }

        val scaledSize = size * scale
        val left = cx - scaledSize / 2
        val top = cy - scaledSize / 2
        val right = cx + scaledSize / 2
        val bottom = cy + scaledSize / 2

        iconRect.set(left, top, right, bottom)

        bitmapPaint.alpha = alpha
        // The logo is drawn before the clip is set; only the shine and spark are clipped.
        canvas.drawBitmap(logo, null, iconRect, bitmapPaint)

        // Restoring this count at the end undoes both the clip and any spark rotation.
        val saveCount = canvas.save()
        clipPath.rewind()
        // Corners of 22.5% of the side confine the shine and spark to the icon shape, so a spark
        // flying toward the corner disappears at the edge.
        clipPath.addRoundRect(iconRect, scaledSize * 0.225f, scaledSize * 0.225f, Path.Direction.CW)
        canvas.clipPath(clipPath)

        // Shine sweeping across the icon
        if (animationProgress in 0.04f..0.30f) {
            // The shine never overlaps the pulse, so scaledSize equals size here and the shader is
            // only rebuilt when the bounds change.
            if (gradient == null || gradientWidth != scaledSize) {
                gradientWidth = scaledSize
                // A band half the icon wide, clear at both ends with a faint white middle; CLAMP
                // extends the clear edge colors, so everything outside the band stays clear.
                gradient = LinearGradient(
                    0f, 0f, scaledSize * 0.5f, 0f,
                    intArrayOf(0x00ffffff, 0x55ffffff, 0x00ffffff),
                    floatArrayOf(0f, 0.5f, 1f),
                    Shader.TileMode.CLAMP
                )
            }
            // Maps 0.04 to 0.30 (112 to 840 ms) onto 0 to 1.
            val progress = (animationProgress - 0.04f) / 0.26f
            val offset = MathUtils.combine(progress, scaledSize, 1.7f, left - scaledSize * 0.6f)
            val matrix = this.matrix
            // Rotation is set first and the translation appended after, so the band is tilted
            // about its own origin and then moved to the sweep position on the icon's top edge.
            matrix.setRotate(-20f)
            matrix.postTranslate(offset, top)
            gradient!!.setLocalMatrix(matrix)
            gradientPaint.shader = gradient
            gradientPaint.alpha = alpha
            // Filling the whole rect only shows the tilted band, because the shader is clear
            // elsewhere and the clip trims it to the rounded shape.
            canvas.drawRect(iconRect, gradientPaint)
        }

        val spark = sparkBitmap.value
        if (spark != null) {
            val sparkSize = scaledSize
            // Resting spark position, as fractions of the icon side from its top left corner.
            var sparkLeft = left + sparkSize * 0.5924f
            var sparkTop = top + sparkSize * 0.306f
            var sparkRotation = 0f
            var sparkScale = 1f
            var drawSpark = true

            when {
                // Outward flight, 1008 to 1624 ms, with cubic ease-in: at half time (eased 0.125)
                // the spark has moved only about 6.9% of the side right and 6% up; at the end it
                // is 0.55 right, 0.48 up, turned −8° and 1.25× larger.
                animationProgress in 0.36f..0.58f -> {
                    val progress = (animationProgress - 0.36f) / 0.22f
                    val eased = progress * progress * progress
                    sparkLeft += eased * scaledSize * 0.55f
                    sparkTop -= eased * scaledSize * 0.48f
                    sparkRotation = -8f * eased
                    sparkScale = 1f + 0.25f * eased
                }

                // From 1624 to 1792 ms the spark is hidden; at the exact boundary values the
                // earlier branch of the when wins.
                animationProgress in 0.58f..0.64f -> {
                    drawSpark = false
                }

                // Return, 1792 to 2408 ms, starting 0.32 of the side left of the icon and 0.06
                // higher, ending at the resting position.
                animationProgress in 0.64f..0.86f -> {
                    val progress = (animationProgress - 0.64f) / 0.22f
                    val startLeft = left - scaledSize * 0.32f
                    val startTop = sparkTop - scaledSize * 0.06f
                    // Ease out with a slight overshoot
                    val back = progress - 1f
                    // With back = progress − 1 the factor is 1.2 − 2.2 + 1 = 0 at progress 0 and 1
                    // at progress 1; near progress 0.64 it peaks at about 1.05, so the spark
                    // passes its resting x by about 5% before settling.
                    sparkLeft = (1.2f * back * back + (2.2f * back * back * back + 1f)) * (sparkLeft - startLeft) + startLeft
                    val inverse = 1f - progress
                    val mix = Interpolator.combine(inverse, inverse, inverse, 1f)
                    sparkTop = Interpolator.combine(sin(progress * 3.1415927f), scaledSize, 0.03f, (sparkTop - startTop) * mix + startTop)
                    sparkScale = 0.9f + 0.1f * mix
                    sparkRotation = 10f * (1f - mix)
                }

                else -> {
                }
            }

            if (drawSpark) {
                val destination = sparkRect
                // The spark box is 0.1471 by 0.1185 of the icon side, scaled by sparkScale.
                destination.set(
                    sparkLeft,
                    sparkTop,
                    sparkLeft + scaledSize * 0.1471f * sparkScale,
                    sparkTop + scaledSize * 0.1185f * sparkScale
                )
                if (sparkRotation != 0f) {
                    // Rotates about the spark's centre after the clip was set, so the clip shape
                    // stays upright.
                    canvas.rotate(sparkRotation, destination.centerX(), destination.centerY())
                }
                // Shares the logo's paint, so the spark uses the same alpha.
                canvas.drawBitmap(spark, null, destination, bitmapPaint)
            }
        }

        canvas.restoreToCount(saveCount)

        if (animations) {
            if (animationProgress < 1f) {
                invalidateSelf()
            } else {
                // Wait for the start of the next cycle
                unscheduleSelf(invalidateTask)
                // Uptime 12,000 gives period 3000 and progress ≈ 1.07, so the wake-up is set for
                // 12,000 + 6000 = 18,000, exactly where the next cycle begins.
                scheduleSelf(invalidateTask, 9000L - period + uptime)
            }
        }
    }
}
