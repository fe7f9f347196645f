package app.badges

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import app.premium.PremiumManager
import com.chatgram.messenger.R
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.LocaleController
import org.telegram.tgnet.ConnectionsManager
import org.telegram.tgnet.TLRPC
import org.telegram.ui.ActionBar.BaseFragment
import org.telegram.ui.ActionBar.Theme
import org.telegram.ui.Components.AnimatedEmojiDrawable
import org.telegram.ui.l21

/**
 * The badge picker shown in the popup under a button: [arrowOffset] is where the button is, from
 * the picker's left edge. It lists "none" and the emoji statuses the account may set (asked of the
 * server); choosing one writes it for the account until premium ends and closes the popup held in
 * [popupHolder].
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
    private val grid = GridLayout(activity).apply { columnCount = 7 }
    /** The statuses shown, kept so that a new selection can be drawn again. */
    private var documentIds: List<Long> = emptyList()

    init {
        background = GradientDrawable().apply {
            cornerRadius = AndroidUtilities.dp(12f).toFloat()
            setColor(-1)
        }
        minimumWidth = AndroidUtilities.dp(200f)
        minimumHeight = AndroidUtilities.dp(48f)
        setPadding(AndroidUtilities.dp(8f), AndroidUtilities.dp(8f), AndroidUtilities.dp(8f), AndroidUtilities.dp(8f))
        addView(grid)
        showStatuses(emptyList())
        ConnectionsManager.getInstance(account).sendRequest(TLRPC.TL_account_getDefaultEmojiStatuses()) { response, _ ->
            val statuses = (response as? TLRPC.TL_account_emojiStatuses)?.statuses ?: return@sendRequest
            val ids = statuses.mapNotNull { (it as? TLRPC.TL_emojiStatus)?.document_id }
            AndroidUtilities.runOnUIThread { showStatuses(ids) }
        }
    }

    /** "None" first, then the statuses; the one in use is highlighted and a tap chooses it. */
    fun showStatuses(documentIds: List<Long>) {
        this.documentIds = documentIds
        grid.removeAllViews()
        for (id in listOf(0L) + documentIds) {
            val cell = if (id == 0L) {
                TextView(context).apply { text = LocaleController.getString(R.string.BadgeNone); gravity = 17 }
            } else {
                ImageView(context).apply { setImageDrawable(AnimatedEmojiDrawable.make(account, id, null, 7)) }
            }
            cell.tag = id
            if (id == (selectedDocumentId ?: 0L)) {
                cell.background = GradientDrawable().apply {
                    cornerRadius = AndroidUtilities.dp(8f).toFloat()
                    setColor(0x1f000000)
                }
            }
            cell.setOnClickListener { onBadgeChosen(id) }
            grid.addView(cell, GridLayout.LayoutParams().apply {
                width = AndroidUtilities.dp(40f)
                height = AndroidUtilities.dp(40f)
            })
        }
    }

    fun setSelected(documentId: Long?) {
        selectedDocumentId = documentId
        showStatuses(documentIds)
    }

    /** Writes the chosen badge (0 removes it) and closes the popup. */
    fun onBadgeChosen(documentId: Long) {
        BadgeManager.writeBadge(account, documentId, PremiumManager.getPremiumUntil(account), null)
        setSelected(documentId.takeIf { it != 0L })
        popupHolder[0]?.dismiss()
    }
}
