package app.input

import android.widget.EditText
import org.telegram.messenger.AndroidUtilities

/** Runnable on an input field whose body is chosen by kind. Kind 0 focuses the field and shows the keyboard. */
class EditTextAction(private val input: EditText, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                input.requestFocus()
                AndroidUtilities.showKeyboard(input)
            }
        }
    }
}
