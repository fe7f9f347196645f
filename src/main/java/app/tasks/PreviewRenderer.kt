package app.tasks

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.tabs.TabsSettings
import org.renrarix.utils.ChatgramTabs
import org.telegram.messenger.AndroidUtilities
import org.telegram.ui.ActionBar.Theme2

/**
 * Preview of the main tab bar at the top of the tab settings: the visible tabs in their order, the
 * start tab marked in the selected style, labels as the label mode says.
 */
class PreviewRenderer(private val settings: TabsSettings, context: Context) : LinearLayout(context) {
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val pad = AndroidUtilities.dp(12f)
        setPadding(pad, pad, pad, pad)
        setBackgroundColor(Theme2.getColor(null, Theme2.keyPreviewBase, false))
        render()
    }

    /** Rebuilds the preview from the stored tab settings. */
    fun render() {
        removeAllViews()
        val account = settings.currentAccount
        val start = ChatgramTabs.startTab(account)
        val style = ChatgramTabs.selectedStyle()
        val labels = ChatgramTabs.labelsMode()
        for (tab in ChatgramTabs.visibleOrder(account)) {
            val selected = tab == start
            val cell = TextView(context)
            cell.gravity = Gravity.CENTER
            val showLabel = labels == ChatgramTabs.LABELS_ALL || (labels == ChatgramTabs.LABELS_SELECTED && selected)
            cell.text = if (showLabel) TabsSettings.getTabTitle(tab) else "\u2022"
            cell.setTextColor(Theme2.getColor(null, if (selected) Theme2.keyAccent else Theme2.keySecondaryText, false))
            if (selected && style == ChatgramTabs.STYLE_BOLD) cell.setTypeface(cell.typeface, Typeface.BOLD)
            if (selected && style == ChatgramTabs.STYLE_PILL) {
                cell.background = Theme2.createRoundRectDrawable(16, Theme2.getColor(null, Theme2.keySelector, false))
            }
            addView(cell, LayoutParams(0, AndroidUtilities.dp(36f), 1f))
        }
    }
}
