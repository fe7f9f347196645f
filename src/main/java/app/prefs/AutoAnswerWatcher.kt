package app.prefs

import android.text.Editable
import android.text.TextWatcher

/** Watches the auto-answer text field (kind 0) and stores the text as it is typed. */
class AutoAnswerWatcher(@JvmField val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        AutoAnswerPrefs.editor.putString("auto_answer_text", s?.toString() ?: "").apply()
    }
}
