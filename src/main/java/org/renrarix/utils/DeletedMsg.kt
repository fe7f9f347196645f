package org.renrarix.utils

import functions.ResultCallback2
import org.telegram.ui.ActionBar.x1_2

/**
 * The deleted-messages dialog's button handler (CallbackAdapter kind 0): the dialog closes and the
 * callback gets the button that was pressed (-1 positive, -2 negative, -3 neutral).
 */
object DeletedMsg {
    @JvmStatic
    fun onDialogClick(callback: ResultCallback2<Any?, Any?>?, dialog: x1_2?, which: Int) {
        dialog?.dismiss()
        callback?.invoke(which)
    }
}
