package passcode

import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import org.renrarix.utils.Password
import org.telegram.messenger.AndroidUtilities
import org.telegram.ui.ActionBar.BaseFragment

/**
 * The screen that sets a chat-lock password: in SET_NEW the password is typed twice and, when both
 * match, handed to the editor, which stores it; the screen then closes.
 */
class PasswordFragment(private val editor: Password.Editor, private val mode: PasswordMode) : BaseFragment() {
    /** The first password field and the button that shows or hides its text. */
    @JvmField var passwordField: EditText? = null
    @JvmField var visibilityButton: ImageView? = null

    override fun createView(context: Context): View {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val pad = AndroidUtilities.dp(24f)
        layout.setPadding(pad, pad, pad, pad)
        val password = passwordField(context)
        val repeat = passwordField(context)
        layout.addView(password)
        passwordField = password
        layout.addView(repeat)
        val done = TextView(context)
        done.setText(android.R.string.ok)
        done.setPadding(0, pad / 2, 0, pad / 2)
        done.setOnClickListener {
            val text = password.text.toString()
            if (text.isNotEmpty() && text == repeat.text.toString()) {
                editor.save(text)
                finishFragment()
            } else {
                // A mismatch is typed again.
                repeat.text.clear()
            }
        }
        layout.addView(done)
        fragmentView = layout
        return layout
    }

    private fun passwordField(context: Context): EditText {
        val field = EditText(context)
        field.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        field.setSingleLine(true)
        return field
    }
}
