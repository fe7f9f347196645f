/*
 * When the holder has a background drawable, draws it stretched to the full measured size;
 * otherwise it draws as a normal FrameLayout. It then fills the whole area with its own paint.
 * setBackgroundColor only changes that paint's color, so the view's real background is left alone.
 */
package app.lock

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.FrameLayout

class PaintedFrameLayout(context: Context, private val holder: NumbersHolder) : FrameLayout(context) {
    private val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        val gradient = holder.backgroundDrawable
        if (gradient != null) {
            gradient.setBounds(0, 0, measuredWidth, measuredHeight)
            holder.backgroundDrawable!!.draw(canvas)
        } else {
            super.onDraw(canvas)
        }
        // Drawn after the background, so a translucent color passed to setBackgroundColor tints
        // it.
        canvas.drawRect(0.0f, 0.0f, measuredWidth.toFloat(), measuredHeight.toFloat(), paint)
    }

    override fun setBackgroundColor(color: Int) {
        paint.color = color
    }
}
