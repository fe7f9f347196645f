/*
 * Opens a badge picker popup under an anchor inside a fragment, or sends accounts without active
 * premium to the stars screen. showPopup measures the anchor relative to the fragment's root view,
 * sizes and places a BadgeSelectionView, wraps it in a BadgePopupWindow and keeps that in
 * popupWindow. While popupWindow is set, further calls do nothing. popupHolder lets the picker
 * reach the popup, which is created after the picker.
 */
package app.util

import android.view.Gravity
import android.view.View
import app.badges.BadgeManager
import app.badges.BadgePopupWindow
import app.badges.BadgeSelectionView
import app.premium.PremiumManager
import app.premium.PremiumPromoSheet
import app.premium.PremiumStarsFragment
import g8.c9_2
import kotlin.math.max
import kotlin.math.min
import org.telegram.messenger.AndroidUtilities
import org.telegram.ui.ActionBar.BaseFragment
import org.telegram.ui.l21

object PopupHelper {

    @JvmField
    var promoSheet: PremiumPromoSheet? = null
    /**
     * Non-null while a popup from showPopup is current; showPopup returns early whenever it is
     * set.
     */
    @JvmField
    var popupWindow: BadgePopupWindow? = null

    /** Run once when a user channel check finds no channel (TaskRunnable kind 20), before its bulletin. */
    @JvmField
    var onDone: (() -> Unit)? = null

    @JvmStatic
    fun showPopup(fragment: BaseFragment, anchorView: View?) {
        val accountNum = fragment.currentAccount
        // Without premium no popup opens; the stars screen is pushed unless the caller already is
        // that screen.
        if (!PremiumManager.isPremiumActive(accountNum)) {
            if (fragment !is PremiumStarsFragment) {
                fragment.presentFragment(PremiumStarsFragment())
            }
            return
        }

        val parentActivity = fragment.parentActivity ?: return
        val container = fragment.fragmentView ?: return
        if (popupWindow != null) return

        val fragLoc = IntArray(2)
        container.getLocationOnScreen(fragLoc)

        val anchorX: Int
        val anchorY: Int
        if (anchorView != null) {
            val btnLoc = IntArray(2)
            anchorView.getLocationOnScreen(btnLoc)
            // Coordinates are taken relative to the container: x is the anchor's horizontal centre
            // and y its bottom edge. Without an anchor, the point is half the width and a third of
            // the height.
            anchorX = btnLoc[0] - fragLoc[0] + anchorView.width / 2
            anchorY = btnLoc[1] - fragLoc[1] + anchorView.height
        } else {
            anchorX = container.width / 2
            anchorY = container.height / 3
        }

        // The popup width is 324dp, or 95% of the display width if that is smaller.
        val maxWidth = min(
            AndroidUtilities.dp(324f),
            (AndroidUtilities.displaySize.x * 0.95f).toInt()
        )
        // c9_2.b gets the left edge that centres the popup on anchorX, with bounds 0 and
        // container.width minus maxWidth, floored at 0 so a narrow container never gives a
        // negative bound.
        val containerX = c9_2.b(anchorX - maxWidth / 2, 0, max(0, container.width - maxWidth))
        val popupHolder = arrayOfNulls<l21>(1)
        // Horizontal position of the anchor within the popup, never negative.
        val pickerOffset = max(0, anchorX - containerX)

        val picker = BadgeSelectionView(fragment, parentActivity, popupHolder,
            accountNum, pickerOffset, fragment.resourceProvider)
        val statusId = BadgeManager.getEmojiStatusId(accountNum)
        // A status id of 0 is passed as null, so no badge is preselected.
        picker.setSelected(statusId.takeIf { it != 0L })

        val popup = BadgePopupWindow(picker)
        popupHolder[0] = popup
        popupWindow = popup
        // showAsDropDown places the popup below the container, and the negative y offset lifts it
        // back up to anchorY. For example, height 1800 and anchorY 600 give an offset of -1200,
        // which puts the top 600px below the container's top.
        popup.showAsDropDown(container, containerX, -(container.height - anchorY), Gravity.TOP or Gravity.LEFT)
        popupHolder[0]!!.b()
    }
}
