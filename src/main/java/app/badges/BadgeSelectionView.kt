package app.badges

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import app.premium.PremiumManager
import org.telegram.messenger.AndroidUtilities
import org.telegram.ui.ActionBar.BaseFragment
import org.telegram.ui.ActionBar.Theme
import org.telegram.ui.l21

/**
 * The badge picker shown in the popup under a button: [arrowOffset] is where the button is, from
 * the picker's left edge. Choosing a badge writes it for the account until premium ends and closes
 * the popup held in [popupHolder].
 */
class BadgeSelectionView(
    @JvmField val fragment: BaseFragment,
    activity: Activity,
    @JvmField val popupHolder: Array<l21?>,
    @JvmField val account: Int,
    @JvmField val arrowOffset: Int,
    @JvmField val resourcesProvider: Theme?
) : FrameLayout(activity) {
    /** The emoji document id of the badge in use, or null for none. */
    @JvmField var selectedDocumentId: Long? = null

    init {
        background = GradientDrawable().apply {
            cornerRadius = AndroidUtilities.dp(12f).toFloat()
            setColor(-1)
        }
        minimumWidth = AndroidUtilities.dp(200f)
        minimumHeight = AndroidUtilities.dp(48f)
    }

    fun setSelected(documentId: Long?) {
        selectedDocumentId = documentId
        invalidate()
    }

    /** Writes the chosen badge (0 removes it) and closes the popup. */
    fun onBadgeChosen(documentId: Long) {
        BadgeManager.writeBadge(account, documentId, PremiumManager.getPremiumUntil(account), null)
        setSelected(documentId.takeIf { it != 0L })
        popupHolder[0]?.dismiss()
    }
}
