package app.badges

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import app.util.PopupHelper
import org.telegram.ui.l21

/**
 * The popup that holds the badge picker. A touch outside closes it; once closed, PopupHelper may
 * show the next one.
 */
class BadgePopupWindow(@JvmField val picker: BadgeSelectionView) :
    l21(picker, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    init {
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(0))
        setOnDismissListener {
            if (PopupHelper.popupWindow === this) {
                PopupHelper.popupWindow = null
            }
        }
    }
}
