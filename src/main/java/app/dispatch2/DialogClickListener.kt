package app.dispatch2

import android.widget.EditText
import app.input.KeywordsSettingsActivity
import org.telegram.ui.ActionBar.u1_2
import org.telegram.ui.ActionBar.x1_2

/** Dialog button callback whose body is chosen by kind. Kind 12 adds the typed keyword. */
class DialogClickListener(private val kind: Int, private val first: Any?, private val second: Any?) : u1_2 {
    override fun g(dialog: x1_2?, which: Int) {
        when (kind) {
            12 -> KeywordsSettingsActivity.addKeyword(first as EditText, second as KeywordsSettingsActivity)
        }
    }
}
