package selection

import android.view.View
import app.selnenex.FolderTabsView

/** Click on a tab, chosen by kind. Kind 3 selects a category of the folder tabs and marks it. */
class TabSelectListener(private val target: Any?, private val id: Int, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            3 -> {
                val tabs = target as FolderTabsView
                if (tabs.selectedCategory == id) return
                tabs.selectedCategory = id
                tabs.refreshTabStyles()
                tabs.updateTitles()
            }
        }
    }
}
