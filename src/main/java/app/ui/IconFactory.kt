package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.username.UsernameFragment

/**
 * Text watcher of an input field; [kind] picks the screen. Kind 2 (the username field): every
 * change shows the typed name as not yet checked and checks it 500 ms after typing stops.
 */
class IconFactory(
    @JvmField val kind: Int,
    @JvmField val field: EditText,
    @JvmField val owner: Any
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val fragment = owner as UsernameFragment
        fragment.handler.removeCallbacks(fragment.pendingRunnable)
        val name = s?.toString()?.trim() ?: ""
        fragment.showUsername(name)
        if (name.length >= 4) {
            fragment.handler.postDelayed(fragment.pendingRunnable, 500)
        }
    }
}
