/*
 * Paints a background across the whole view from three blended colours, with a faint white radial
 * glow drawn over it. setColors moves toward a new set of three colours by driving colorProgress
 * from 0 to 1 over 600 ms. onDraw blends currentColors and targetColors at that progress for each
 * gradient stop. Any change to glowY or to the progress invalidates the view.
 */
package app.roulette

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.view.View
import org.telegram.ui.Components.Interpolators

internal class GlowView(context: Context) : View(context) {
    private val fillPaint = Paint()
    private val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var currentColors = NameGenerator.avatarColorsA
    private var targetColors = currentColors
    /**
     * At 1 the blend equals targetColors, so the starting state shows the initial colours
     * unchanged.
     */
    private var colorProgress = 1f
    private val evaluator = ArgbEvaluator()
    private var colorAnimator: ValueAnimator? = null

    var glowY = 0f
        set(value) { field = value; invalidate() }

    private fun interpolateColor(i: Int): Int {
        // Both arrays are read at indices 0 to 2, so each must hold at least three colours.
        return evaluator.evaluate(colorProgress, currentColors[i], targetColors[i]) as Int
    }

    fun setColors(colors: IntArray, animated: Boolean) {
        // Passing the current target is a no-op, even while an animation toward it is still
        // running.
        if (colors.contentEquals(targetColors)) return
        // This snapshots the colours now on screen, so a change in mid-animation starts from there
        // instead of jumping. At progress 0.5 the new start lies halfway between the old pair.
        currentColors = IntArray(3) { interpolateColor(it) }
        targetColors = colors
        // Stopping the old animator keeps its updates from overwriting colorProgress.
        colorAnimator?.cancel()
        if (!animated) {
            colorProgress = 1f
            invalidate()
            return
        }
        colorProgress = 0f
        colorAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600
            interpolator = Interpolators.DEFAULT
            addUpdateListener { v ->
                colorProgress = v.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        // The gradient is rebuilt on each draw because the colours change while animating. It runs
        // from the top-left corner to (0.45w, h), with its middle stop at 45%.
        val h = height.toFloat()

        // Background gradient: 3-stop
        fillPaint.shader = LinearGradient(
            0f, 0f, w * 0.45f, h,
            intArrayOf(interpolateColor(0), interpolateColor(1), interpolateColor(2)),
            floatArrayOf(0f, 0.45f, 1f),
            Shader.TileMode.CLAMP
        )
        canvas.drawRect(0f, 0f, w, h, fillPaint)

        // Glow
        val cy = if (glowY > 0f) glowY else h * 0.30f
        // A glowY of 0 or less falls back to 30% of the height. For a 1080×1920 view that gives a
        // centre at (540, 576) and a radius of 810, fading from translucent white to fully
        // transparent.
        glowPaint.shader = RadialGradient(
            w / 2f, cy, w * 0.75f,
            0x22FFFFFF, 0,
            Shader.TileMode.CLAMP
        )
        canvas.drawCircle(w / 2f, cy, w * 0.75f, glowPaint)
    }
}
