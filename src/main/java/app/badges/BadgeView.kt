/*
 * Shows the animated icon in a 26 dp square, followed after a 6 dp gap by an optional animated
 * emoji of the same size. The emoji drawable is registered with this view only while it is
 * attached to a window, and setEmoji swaps drawables while keeping that registration balanced.
 */
package app.badges

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import org.telegram.messenger.AndroidUtilities
import org.telegram.ui.Components.AnimatedEmojiDrawable

class BadgeView(context: Context, private val currentAccount: Int) : View(context) {
    /**
     * Setting the callback lets the drawable's invalidateSelf and scheduleSelf reach this view.
     */
    private val drawable = AnimatedIconDrawable().also { it.callback = this }
    private val iconSize = AndroidUtilities.dp(26f)
    private val iconGap = AndroidUtilities.dp(6f)
    var attached = false
    var emoji: AnimatedEmojiDrawable? = null

    fun setEmoji(id: Long) {
        // Registration only changes here while attached; the attach and detach callbacks handle
        // the other case.
        if (attached) emoji?.removeView(this)
        emoji = if (id != 0L) AnimatedEmojiDrawable.make(currentAccount, id, null, 7) else null
        if (attached) emoji?.addView(this)
        // Width switches between 26 dp and 58 dp as the emoji appears or disappears.
        requestLayout()
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        emoji?.addView(this)
    }

    override fun onDetachedFromWindow() {
        attached = false
        emoji?.removeView(this)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 26 + 6 + 26 = 58 dp wide with an emoji, 26 dp without.
        setMeasuredDimension(iconSize + (if (emoji != null) iconGap + iconSize else 0), iconSize)
    }

    override fun onDraw(canvas: Canvas) {
        drawable.setBounds(0, 0, iconSize, iconSize)
        drawable.draw(canvas)
        emoji?.let {
            it.setBounds(iconSize + iconGap, 0, iconSize + iconGap + iconSize, iconSize)
            it.draw(canvas)
        }
    }

    /**
     * Without this, the view would ignore invalidations and scheduled runnables coming from the
     * icon drawable.
     */
    override fun verifyDrawable(who: Drawable): Boolean = who === drawable || super.verifyDrawable(who)
}
