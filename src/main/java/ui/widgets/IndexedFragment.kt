package ui.widgets

import org.telegram.ui.ActionBar.BaseFragment

/**
 * A screen whose list rows are addressed by index.
 */
open class IndexedFragment : BaseFragment()
