package app.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.google.android.gms.common.api.internal.j1_2
import org.telegram.messenger.AndroidUtilities
import org.telegram.ui.web.i1_2

class PulseView(mathUtils: j1_2, context: Context) : View(context) {
    var progress = 0f
    val contentRect = RectF()
    val insetRect = RectF()
    val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = 0xFF0A84FF.toInt() }
    val animator = ValueAnimator.ofFloat(0.0f, 1.0f).apply { duration = 1150; repeatCount = -1; repeatMode = 2; interpolator = AccelerateDecelerateInterpolator(); addUpdateListener(i1_2(this@PulseView, 27)) }

    init {
        // Value 2 is a hardware layer, which backs the offscreen compositing used in `onDraw`.
        setLayerType(2, null)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
    }

    public override fun onDraw(canvas: Canvas) {
        // Drawing goes into a saved layer, so the CLEAR paint erases only the dark fill rather
        // than content beneath the view.
        val lookback = canvas.saveLayer(0.0f, 0.0f, width.toFloat(), height.toFloat(), null)
        canvas.drawColor(0xCC0E0E0E.toInt())
        // With an empty `contentRect`, only the dark fill is drawn.
        if (!contentRect.isEmpty) {
            val dp = AndroidUtilities.L(12).toFloat()
            canvas.drawRoundRect(contentRect, dp, dp, clearPaint)
            // The outer outline grows by `progress` times `L(7)`, and its corner radius grows by
            // the same amount so it stays concentric with the hole.
            val expand = AndroidUtilities.L(7) * progress
            insetRect.set(contentRect)
            insetRect.inset(-expand, -expand)
            strokePaint.strokeWidth = AndroidUtilities.L(2f).toFloat()
            strokePaint.alpha = j1_2.i(80.0f, 0.0f, progress).toInt()
            val expandRadius = expand + dp
            canvas.drawRoundRect(insetRect, expandRadius, expandRadius, strokePaint)
            strokePaint.strokeWidth = AndroidUtilities.L(2f).toFloat()
            // The inner outline stays at the hole's edge and gets its alpha from `j1_2.i` with
            // 170, 255 and the progress.
            strokePaint.alpha = j1_2.i(170.0f, 255.0f, progress).toInt()
            canvas.drawRoundRect(contentRect, dp, dp, strokePaint)
        }
        canvas.restoreToCount(lookback)
    }
}
