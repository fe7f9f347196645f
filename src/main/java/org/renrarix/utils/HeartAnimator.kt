package org.renrarix.utils

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import org.telegram.messenger.AndroidUtilities
import org.telegram.ui.LaunchActivity

/**
 * A heart that rises and fades over the current screen for a user (UserNavigationTask mode 0). The
 * user it last played for is kept in [lastUserId].
 */
object HeartAnimator {
    private const val DURATION_MS = 1200L

    @JvmField
    @Volatile
    var lastUserId = 0L

    @JvmStatic
    fun animateFor(userId: Long) {
        lastUserId = userId
        // With no screen shown there is nothing to draw on.
        val root = LaunchActivity.getLastFragment()?.getFragmentView() as? ViewGroup ?: return
        val heart = TextView(root.context)
        heart.text = "\u2764"
        heart.setTextColor(Color.RED)
        heart.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 48f)
        root.addView(heart, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        heart.animate()
            .translationY(-AndroidUtilities.dp(160f).toFloat())
            .alpha(0f)
            .setDuration(DURATION_MS)
            .withEndAction { root.removeView(heart) }
            .start()
    }
}
