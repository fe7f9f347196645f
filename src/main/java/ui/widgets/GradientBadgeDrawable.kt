/*
 * Draws a square badge: a rounded rectangle filled with a vertical gradient from the start color
 * to the end color, with a white-tinted icon centered on top. Its intrinsic size is fixed, and
 * draw only moves to the top-left corner of the bounds, so the badge keeps that size whatever
 * bounds it is given.
 */
package ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import org.telegram.messenger.AndroidUtilities
import org.telegram.ui.Components.GradientColors

class GradientBadgeDrawable(context: Context, iconResId: Int, colors: GradientColors) : Drawable() {

    val size = AndroidUtilities.dp(29f)
        private val iconSize = AndroidUtilities.dp(22f)
        val cornerRadius = AndroidUtilities.dp(7f).toFloat()
        val rect = RectF(0f, 0f, size.toFloat(), size.toFloat())
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        shader = LinearGradient(0f, 0f, 0f, size.toFloat(), colors.startColor, colors.endColor, Shader.TileMode.CLAMP)
    }

    val icon: Drawable

    init {
        // mutate() keeps the white filter from changing other drawables loaded from the same
        // resource; !! throws if the resource cannot be loaded.
        icon = context.getDrawable(iconResId)!!.mutate().apply {
            colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            // Uses integer division: a 7-pixel gap gives offset 3, which puts the icon one pixel
            // nearer the top-left corner.
            val iconOffset = (size - iconSize) / 2
            setBounds(iconOffset, iconOffset, iconOffset + iconSize, iconOffset + iconSize)
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        icon.draw(canvas)
        canvas.restore()
    }

    /**
     * Alpha is applied to both the gradient paint and the icon, so the whole badge fades together.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        icon.alpha = alpha
    }

    /**
     * Ignored; the icon keeps the white filter set in init.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size
}
