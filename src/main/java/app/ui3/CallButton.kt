/*
 * A clickable custom view that draws a white circle with a centred icon and a label beneath it.
 * setIcon swaps the drawable and, when active changes, runs a 200 ms animator whose updates write
 * progress and redraw. onDraw reads progress for both the circle's alpha and the icon's tint.
 */
package app.ui3

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import org.telegram.messenger.AndroidUtilities

/**
 * A round call control with a label that animates between off and on; progress is 1 when active.
 */
class CallButton(context: Context, val label: String, var active: Boolean) : View(context) {
    /**
     * Starts at the end state for the constructor's active value, so a view created active draws
     * filled with no animation.
     */
    var progress = if (active) 1f else 0f

    private var icon: Drawable? = null
    private var animator: ValueAnimator? = null
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xD9FFFFFF.toInt()
        textAlign = Paint.Align.CENTER
        textSize = AndroidUtilities.dp(12f).toFloat()
    }

    init {
        isClickable = true
        contentDescription = label
    }

    fun updateProgress() {
        invalidate()
    }

    /** Sets the icon and whether the control is on; a change of state animates the circle. */
    fun setIcon(resId: Int, active: Boolean) {
        // mutate() gives this view its own drawable state, so the tint set in onDraw does not
        // carry over to other users of the same resource.
        icon = context.getDrawable(resId)?.mutate()
        if (this.active != active) {
            this.active = active
            animator?.cancel()
            // Starting from the current progress lets a reversal halfway through continue from
            // where the circle is instead of jumping; the previous animator is cancelled first so
            // that two animators never write progress at once.
            animator = ValueAnimator.ofFloat(progress, if (active) 1f else 0f).apply {
                duration = 200
                addUpdateListener {
                    progress = it.animatedValue as Float
                    updateProgress()
                }
                start()
            }
        }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is the circle plus 8dp, then 20dp for the label: dp(64) + dp(20).
        val height = AndroidUtilities.dp(CIRCLE_DP + 8f) + AndroidUtilities.dp(20f)
        setMeasuredDimension(getDefaultSize(AndroidUtilities.dp(CIRCLE_DP + 8f), widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val radius = AndroidUtilities.dp(CIRCLE_DP).toFloat() / 2f
        val cx = width / 2f
        val cy = AndroidUtilities.dp(4f) + radius
        // Off is a faint white circle with a white icon; on fills it white with a dark icon.
        val alpha = (0x26 + (0xFF - 0x26) * progress).toInt()
        circlePaint.color = Color.argb(alpha, 255, 255, 255)
        canvas.drawCircle(cx, cy, radius, circlePaint)
        icon?.let {
            // The tint flips at the halfway point, so at progress 0.6 the circle alpha is 38 + 217
            // × 0.6 ≈ 168 and the icon is already dark.
            it.setTint(if (progress > 0.5f) 0xFF1E2530.toInt() else Color.WHITE)
            // Half the radius on each side makes the icon a square one radius wide, 28dp inside
            // the 56dp circle.
            val half = (radius * 0.5f).toInt()
            it.setBounds(cx.toInt() - half, cy.toInt() - half, cx.toInt() + half, cy.toInt() + half)
            it.draw(canvas)
        }
        val text = TextUtils.ellipsize(label, labelPaint, width.toFloat(), TextUtils.TruncateAt.END)
        canvas.drawText(text, 0, text.length, cx, cy + radius + AndroidUtilities.dp(16f), labelPaint)
    }

    private companion object {
        const val CIRCLE_DP = 56f
    }
}
