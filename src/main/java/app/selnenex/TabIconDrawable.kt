/*
 * Draws simple shapes chosen by kind: 0 is a 2x2 grid of outlined rounded squares with a 24dp
 * intrinsic size, 1 a low-alpha 30dp rounded square of a given color at the origin, 2 a rounded
 * rectangle filling the bounds, and any other kind a 28dp-high pill. The init block creates the
 * paint and rect for each kind before draw uses them, and the alpha and color filter overrides act
 * on that single paint.
 */
package app.selnenex

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

import org.telegram.messenger.AndroidUtilities

class TabIconDrawable(val kind: Int, b: Byte) : Drawable() {

    lateinit var paint: Paint
    lateinit var rect: RectF

    // Kind 1: the given color on a plain paint
    constructor(color: Int) : this(kind = 1, b = 0) {
        paint = Paint()
        rect = RectF()
        paint.setColor(color)
        // setColor also sets alpha from the color, so setAlpha must come after it to leave the
        // fill at 45 of 255; a later setAlpha call overrides it again.
        paint.setAlpha(45)
    }

    init {
        when (kind) {
            // Kinds 2 and 3 get an anti-aliased fill paint with no color set here.
            2 -> {
                // rounded-rect fill, color filter applies
                rect = RectF()
                paint = Paint(Paint.ANTI_ALIAS_FLAG)
            }
            3 -> {
                // filled pill
                rect = RectF()
                paint = Paint(Paint.ANTI_ALIAS_FLAG)
            }
            else -> {
                // black 1.7dp outline
                paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    // Kind 0, and any kind without its own branch, starts with this stroke paint;
                    // a color filter on kind 0 recolors the black outline.
                    setStyle(Paint.Style.STROKE)
                    setStrokeWidth(AndroidUtilities.dp(1.7f).toFloat())
                    setColor(Color.BLACK)
                }
                rect = RectF()
            }
        }
    }

    private fun setTintFilter(filter: ColorFilter?) {
    }

    private fun resetTintFilter(filter: ColorFilter?) {
    }

    override fun draw(canvas: Canvas) {
        when (kind) {
            0 -> {
                // 2x2 grid of rounded squares scaled to a 24-unit box
                val r = this.rect
                val b = this.getBounds()
                // Shapes are laid out on a 24-unit box scaled to the bounds width: at 48px wide,
                // scale is 2, so each square is 14px with a 4.4px corner radius.
                val scale = b.width() / 24f
                val radius = 2.2f * scale
                for (col in 0..1) {
                    for (row in 0..1) {
                        // Row sets the horizontal and col the vertical position through
                        // AppState.gridOffset, which gets the index, 9 and 4 units, the scale and
                        // the bounds origin.
                        val left = AppState.gridOffset(row, 9.0f, 4.0f, scale, b.left)
                        val top  = AppState.gridOffset(col, 9.0f, 4.0f, scale, b.top)
                        val size = 7.0f * scale
                        r.set(left, top, left + size, top + size)
                        canvas.drawRoundRect(r, radius, radius, this.paint)
                    }
                }
            }
            1 -> {
                // 30dp rounded square at the origin
                val r = this.rect
                val sizeDp = 30
                // The rect ignores getBounds and always starts at the canvas origin.
                r.set(0f, 0f, AndroidUtilities.dp(sizeDp.toFloat()).toFloat(), AndroidUtilities.dp(sizeDp.toFloat()).toFloat())
                val cornerDp = 8.0f
                canvas.drawRoundRect(r, AndroidUtilities.dpf(cornerDp), AndroidUtilities.dpf(cornerDp), this.paint)
            }
            2 -> {
                // Filled rounded-rect covering full bounds, corner = height * 0.2
                val r = this.rect
                r.set(this.getBounds())
                // The corner radius scales with height: bounds 50px high get 10px corners.
                val radius = r.height() * 0.2f
                canvas.drawRoundRect(r, radius, radius, this.paint)
            }
            else -> {
                // 28dp-high pill centered vertically, radius 14dp
                val r = this.rect
                r.set(this.getBounds())
                // Insets top and bottom equally to leave 28dp: bounds 40dp high lose 6dp on each
                // side, while bounds under 28dp give a negative inset that grows the rect beyond
                // them.
                r.inset(0f, (r.height() - AndroidUtilities.dp(28.0f).toFloat()) / 2f)
                // Half of the 28dp height, so the pill's ends are semicircles.
                val radius = AndroidUtilities.dp(14.0f).toFloat()
                canvas.drawRoundRect(r, radius, radius, this.paint)
            }
        }
    }

    override fun getIntrinsicHeight(): Int {
        when (kind) {
            0 -> return AndroidUtilities.dp(24f)
        }
        // Kinds other than 0 report the Drawable default of -1, meaning no intrinsic size, so they
        // take whatever bounds the view gives them.
        return super.getIntrinsicHeight()
    }

    override fun getIntrinsicWidth(): Int {
        when (kind) {
            0 -> return AndroidUtilities.dp(24f)
        }
        return super.getIntrinsicWidth()
    }

    override fun getOpacity(): Int {
        when (kind) {
            0 -> return PixelFormat.TRANSLUCENT
            1 -> return PixelFormat.TRANSLUCENT
            2 -> return PixelFormat.TRANSLUCENT
        }
        return PixelFormat.TRANSPARENT
    }

    override fun setAlpha(a: Int) {
        when (kind) {
            // Every kind forwards alpha to its one paint, so for kind 1 this replaces the initial
            // alpha of 45.
            0 -> this.paint.setAlpha(a)
            1 -> this.paint.setAlpha(a)
            2 -> this.paint.setAlpha(a)
            else -> this.paint.setAlpha(a)
        }
    }

    override fun setColorFilter(filter: ColorFilter?) {
        when (kind) {
            0 -> {
                // Only kind 0 invalidates, so the new filter shows at once; kind 2 picks it up on
                // its next draw, and kind 1 and kinds without a branch ignore the filter.
                this.paint.setColorFilter(filter)
                this.invalidateSelf()
            }
            1 -> {
                // no-op for colored variant
            }
            2 -> this.paint.setColorFilter(filter)
        }
    }
}
