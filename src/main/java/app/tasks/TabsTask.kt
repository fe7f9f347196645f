package app.tasks

import android.view.View
import app.tabs.TabsSettings
import org.telegram.ui.Components.ListFragment

/** List click listener whose body is chosen by kind. Kind 23 hands a row click of the tab settings to the screen. */
class TabsTask(private val target: Any?, private val kind: Int) : ListFragment.OnItemClickListener {
    override fun onItemClick(view: View, position: Int, x: Float, y: Float) {
        when (kind) {
            23 -> {
                val settings = target as TabsSettings
                val item = settings.listView?.adapter?.getItem(position) ?: return
                settings.onClick(item, view)
            }
        }
    }
}
