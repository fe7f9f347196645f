package ui.widgets

import org.telegram.ui.ActionBar.BaseFragment

/**
 * A screen whose list rows are addressed by index.
 */
open class IndexedFragment : BaseFragment() {
    /** The action bar item that confirms the screen. */
    @JvmField var selectedIndex: Int = 1

    /** The screen was confirmed through its item: it closes. */
    open fun onConfirm() {
        finishFragment()
    }
}
