package app.ui2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.FrameLayout
import org.telegram.messenger.AndroidUtilities
import org.telegram.ui.ActionBar.Theme2

/**
 * Frame layout whose look is chosen by kind: 6 is the chat preview sheet's container, at most three
 * quarters of the height it is offered; 7 is the sheet's header, drawn on the sheet colour with a
 * divider along its bottom.
 */
class ModeFrameLayout(context: Context, private val kind: Int) : FrameLayout(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (kind == 6 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            val limit = MeasureSpec.getSize(heightMeasureSpec) * 3 / 4
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(limit, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (kind == 7) {
            paint.color = Theme2.getColor(null, Theme2.keySheetBackground, false)
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
            paint.color = Theme2.getColor(null, Theme2.keySelector, false)
            canvas.drawRect(0f, height - AndroidUtilities.dpf(0.5f), width.toFloat(), height.toFloat(), paint)
        }
        super.onDraw(canvas)
    }
}
