package app.ui

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import org.telegram.messenger.AndroidUtilities

/**
 * Rounded outline of a card or sheet; [kind] picks the shape. 4 rounds all four corners by 18dp
 * (the About screen's cards); any other kind rounds only the top corners by 12dp (a sheet).
 */
class RoundedOutlineProvider(@JvmField val kind: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        if (kind == 4) {
            outline.setRoundRect(0, 0, view.width, view.height, AndroidUtilities.dp(18f).toFloat())
        } else {
            val radius = AndroidUtilities.dp(12f)
            // The rectangle runs past the bottom edge so that only the top corners show rounded.
            outline.setRoundRect(0, 0, view.width, view.height + radius, radius.toFloat())
        }
    }
}
