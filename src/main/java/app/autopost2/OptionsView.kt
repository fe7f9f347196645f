package app.autopost2

import android.content.Context
import android.widget.LinearLayout

/** A list of options of which one is chosen. */
class OptionsView(context: Context) : LinearLayout(context) {
    companion object {
        /** A click on an option: it becomes the checked one and the others are cleared. */
        @JvmStatic
        fun onOptionClick(options: List<*>, view: OptionsView, item: OptionItem) {
            for (option in options) {
                if (option is OptionItem) {
                    option.checked = option === item
                }
            }
            view.invalidate()
        }
    }
}
