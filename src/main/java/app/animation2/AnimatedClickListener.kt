package app.animation2

import android.view.View
import org.telegram.ui.ActionBar.y2_2

/** A tap on the sheet's hint: the sheet closes and [action] runs. */
class AnimatedClickListener(
    private val view: View,
    private val sheet: y2_2,
    private val action: () -> Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.dismiss()
        action.invoke()
    }
}
