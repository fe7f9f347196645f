package app.dispatch2

import android.widget.EditText
import app.input.KeywordsSettingsActivity
import org.telegram.ui.ActionBar.u1_2
import org.telegram.ui.ActionBar.x1_2

/**
 * Dialog button callback whose body is chosen by kind. Kind 12 adds the typed keyword; a button
 * made with an action alone (the giveaway selector's apply, kind 15, and discard, kind 12) runs it.
 */
class DialogClickListener(private val kind: Int, private val first: Any?, private val second: Any?) : u1_2 {
    constructor(action: Runnable, kind: Int) : this(kind, action, null)

    override fun g(dialog: x1_2?, which: Int) {
        if (first is Runnable) {
            first.run()
            return
        }
        when (kind) {
            12 -> KeywordsSettingsActivity.addKeyword(first as EditText, second as KeywordsSettingsActivity)
        }
    }
}
