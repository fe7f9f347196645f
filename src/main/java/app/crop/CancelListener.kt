package app.crop

import android.content.DialogInterface
import org.telegram.ui.ActionBar.BaseFragment

/**
 * A dialog cancelled on a screen; kind 1: the screen is left (its dialog was required, as the
 * roulette rules are).
 */
class CancelListener(val fragment: BaseFragment, val kind: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        when (kind) {
            1 -> fragment.finishFragment()
        }
    }
}
