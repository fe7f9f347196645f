package ui.widgets

import android.view.View
import org.telegram.ui.ActionBar.BaseFragment
import org.telegram.ui.Components.ItemCell
import results.ActionResult

/**
 * A screen whose list rows are addressed by index.
 */
open class IndexedFragment : BaseFragment() {
    /** The action bar item that confirms the screen. */
    @JvmField var selectedIndex: Int = 1

    /** The screen's list, whose helper enables or disables its rows (null: none yet). */
    @JvmField var list: IndexedList? = null

    class IndexedList {
        @JvmField var helper: RowsHelper? = null
    }

    class RowsHelper {
        @JvmField var enabled: Boolean = true

        fun setEnabledState(enabled: Boolean) {
            this.enabled = enabled
        }
    }

    /** The screen was confirmed through its item: it closes. */
    open fun onConfirm() {
        finishFragment()
    }

    /** A row's action finished; screens with such rows react to it, the plain screen has none. */
    open fun handleResult(result: ActionResult, cell: ItemCell, view: View) {
    }
}
