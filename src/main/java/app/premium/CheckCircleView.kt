/*
 * Draws a round check indicator with two looks: an outlined ring in idleColor when unchecked, and
 * a gradient-filled disc with a tick when checked. Setting checked invalidates the view, so onDraw
 * repaints with the new state. onSizeChanged rebuilds the fill gradient to span the current
 * bounds, so the filled disc only gets its gradient once the view has been sized.
 */
package app.premium

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.view.View

import org.telegram.messenger.AndroidUtilities

class CheckCircleView(context: Context) : View(context) {
    var checked = false
        set(value) {
            field = value
            // A redraw is requested on every assignment, even when the value does not change.
            invalidate()
        }

    var idleColor = -5195580

    private val checkMarkPaint = android.graphics.Paint(1).apply {
        style = android.graphics.Paint.Style.STROKE
        strokeCap = android.graphics.Paint.Cap.ROUND
        strokeJoin = android.graphics.Paint.Join.ROUND
        color = -1
    }

    private val checkmarkPath = Path()
    private val ringPaint = android.graphics.Paint(1).apply { style = android.graphics.Paint.Style.STROKE }
    private val fillPaint = Paint(1)

    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2.0f
        val centerY = height / 2.0f
        // The radius is half the shorter side minus AndroidUtilities.L(1.5f), so the ring's stroke
        // stays inside the view. The checked disc adds L(1.0f) back. For example, a 40×30 view
        // starts from 15 before the inset.
        val radius = (Math.min(width, height) / 2.0f) - AndroidUtilities.L(1.5f)
        if (checked) {
            canvas.drawCircle(centerX, centerY, radius + AndroidUtilities.L(1.0f), fillPaint)
            checkMarkPaint.strokeWidth = AndroidUtilities.L(2.2f).toFloat()
            checkmarkPath.reset()
            // Tick points are fractions of the radius, so the mark scales with the view. It starts
            // left of centre and just below it, dips to its lowest point just left of centre, then
            // rises to the upper right.
            checkmarkPath.moveTo(centerX - (radius * 0.42f), centerY + (radius * 0.02f))
            checkmarkPath.lineTo(centerX - (radius * 0.1f), centerY + (radius * 0.34f))
            checkmarkPath.lineTo(centerX + (radius * 0.46f), centerY - (radius * 0.3f))
            canvas.drawPath(checkmarkPath, checkMarkPaint)
            // Returning here keeps the unchecked ring from being drawn over the filled disc.
            return
        }
        ringPaint.strokeWidth = AndroidUtilities.L(2.0f).toFloat()
        ringPaint.color = idleColor
        canvas.drawCircle(centerX, centerY, radius, ringPaint)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        fillPaint.shader =
            LinearGradient(
                0.0f,
                0.0f,
                width.toFloat(),
                height.toFloat(),
                -13664001,
                -6599169,
                Shader.TileMode.CLAMP,
            )
    }
}
