/*
 * Builds a screen with a looping animation, a single-line username input, a status line and an
 * open button, and sends a contacts.resolveUsername request for the typed name. showUsername
 * resets the validity state and rewrites the status line. updateOpenButton then redraws and
 * enables the button from isValid, so the button stays disabled until isValid is set true
 * elsewhere. resolveUsername lowercases and trims the input, skips names shorter than four
 * characters, shows the progress dialog and hands the reply to a callback that holds the fragment
 * and the name.
 */
package app.username

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import app.async.ResolveRunnable
import app.delegate.ResolveUsernameCallback
import layout.LayoutParamsFactory
import app.premium.DialogClickListener
import app.ui.IconFactory
import app.ui.click.ClickDispatcher
import com.chatgram.messenger.R
import com.google.android.recaptcha.internal.a_2
import org.renrarix.utils.LanguageCode
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.LocaleController
import org.telegram.tgnet.ConnectionsManager
import org.telegram.tgnet.TLRPC
import org.telegram.ui.ActionBar.BaseFragment
import org.telegram.ui.ActionBar.Theme
import org.telegram.ui.ActionBar.x1_2
import org.telegram.ui.Components.EditTextBoldCursor
import org.telegram.ui.Components.qh0
import java.util.Locale

class UsernameFragment : BaseFragment(null) {

    /**
     * Assigned in createView, while onPause, onFragmentDestroy and resolveUsername all use it, so
     * they rely on createView having run first.
     */
    lateinit var progressDialog: x1_2
    var inputField: EditTextBoldCursor? = null
    var statusView: TextView? = null
    var openButton: TextView? = null
    /**
     * Sets both the open button's fill colour and its enabled state through updateOpenButton.
     */
    var isValid = false
    /**
     * Cleared to an empty string on every showUsername call.
     */
    var pendingUsername = ""
    val handler = Handler(Looper.getMainLooper())
    /**
     * A single kept instance, so onFragmentDestroy can remove exactly this runnable from the
     * handler.
     */
    val pendingRunnable = ResolveRunnable(this, 19)

    override fun createView(context: Context): View {
        progressDialog = x1_2(3, context, null)
        actionBar.setBackButtonImage(R.drawable.ic_ab_back)
        actionBar.setAllowOverlayTitle(true)
        actionBar.setTitle(LanguageCode.getMyTitles(123))
        actionBar.setCastShadows(false)
        actionBar.setActionBarMenuOnItemClick(DialogClickListener(this, 9))

        val scroll = ScrollView(context)
        scroll.setBackgroundColor(Theme.x0(null, Theme.d6, false))
        scroll.isFillViewport = true

        val content = a_2.i(context, 1, 1)
        content.setPadding(
            AndroidUtilities.dp(22f),
            AndroidUtilities.dp(8f),
            AndroidUtilities.dp(22f),
            AndroidUtilities.dp(22f)
        )
        scroll.addView(content, LayoutParamsFactory.createScroll(-1, -2, 1))

        val animation = qh0(context, 0)
        animation.setAutoRepeat(true)
        animation.f(R.raw.utyan_schedule, 130, 130, null)
        animation.d()
        content.addView(animation, LayoutParamsFactory.createLinear(140, 140, 1, 0, 24, 0, 12))

        val subtitle = TextView(context)
        subtitle.text = LanguageCode.getMyTitles(124)
        subtitle.setTextColor(Theme.x0(null, Theme.y6, false))
        subtitle.textSize = 15f
        subtitle.gravity = Gravity.CENTER
        content.addView(subtitle, LayoutParamsFactory.createLinear(-1, -2, 1, 0, 0, 0, 22))

        inputField = EditTextBoldCursor(context).apply {
            setHintText(LanguageCode.getMyTitles(178))
            setTextColor(Theme.x0(null, Theme.G6, false))
            setHintColor(Theme.x0(null, Theme.H6, false))
            setCursorColor(Theme.x0(null, Theme.G6, false))
            setCursorSize(AndroidUtilities.dp(20f))
            setCursorWidth(1.5f)
            textSize = 17f
            setBackgroundDrawable(Theme.U(context))
            maxLines = 1
            // The ChatItem(0) filter runs on each edit before the text changes, so the watcher
            // added next sees only filtered text.
            setFilters(arrayOf(ChatItem(0)))
            addTextChangedListener(IconFactory(2, this, this@UsernameFragment))
        }
        content.addView(inputField, LayoutParamsFactory.createLinear(-1, -2, 1, 0, 0, 0, 16))

        val status = TextView(context).apply {
            textSize = 15f
            gravity = Gravity.CENTER
        }
        statusView = status

        // Places the status line and returns a new TextView used as the open button
        openButton = a_2.k(content, status, LayoutParamsFactory.createLinear(-1, -2, 1, 0, 0, 0, 22), context).apply {
            text = LocaleController.M0(R.string.Open, null)
            setTextColor(Theme.x0(null, Theme.Gi, false))
            textSize = 15f
            gravity = Gravity.CENTER
            setPadding(0, AndroidUtilities.dp(14f), 0, AndroidUtilities.dp(14f))
            setOnClickListener(ClickDispatcher(this@UsernameFragment, 17))
        }
        content.addView(openButton, LayoutParamsFactory.createLinear(-1, -2, 1, 0, 0, 0, 0))

        // Runs after openButton is assigned, so updateOpenButton does not return early, and the
        // screen starts with the plain status text and a disabled button.
        showUsername("")
        fragmentView = scroll
        return scroll
    }

    fun showUsername(username: String) {
        isValid = false
        pendingUsername = ""
        statusView?.apply {
            // For example, "john" gives the base text followed by two spaces and "@john", while an
            // empty name adds nothing.
            text = LanguageCode.getMyTitles(179) +
                    if (username.isEmpty()) "" else "  @$username"
            setTextColor(Theme.x0(null, Theme.q7, false))
        }
        // Called after the reset so the button at once shows the isValid = false state.
        updateOpenButton()
    }

    fun updateOpenButton() {
        // Returns without change if createView has not yet assigned the button.
        val button = openButton ?: return
        // Only the fill colour key depends on validity, while the 16dp corner radius and the
        // ripple colour stay the same.
        val background = if (isValid) Theme.Ci else Theme.Xi
        val radius = AndroidUtilities.dp(16f)
        val ripple = Theme.x0(null, Theme.Ei, false)
        button.background =
            Theme.k0(
                radius,
                radius,
                radius,
                radius,
                Theme.x0(null, background, false),
                ripple,
                ripple
            )
        button.isEnabled = isValid
    }

    override fun getNavigationBarColor(): Int =
        Theme.x0(null, Theme.d6, false)

    override fun onFragmentDestroy() {
        // Drops any queued pendingRunnable so it cannot run after the fragment is destroyed.
        handler.removeCallbacks(pendingRunnable)
        progressDialog.dismiss()
        super.onFragmentDestroy()
    }

    override fun onPause() {
        super.onPause()
        progressDialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        inputField?.requestFocus()
        // Requesting focus first gives the keyboard a focused field to attach to.
        AndroidUtilities.showKeyboard(inputField)
    }

    companion object {
        @JvmStatic
        fun resolveUsername(fragment: UsernameFragment) {
            // A null field or null text becomes an empty string, and lowercasing with the default
            // locale happens before trimming.
            val username = fragment.inputField?.text
                ?.toString()
                ?.lowercase(Locale.getDefault())
                ?.trim()
                ?: ""
            // For example, "  Bob " becomes "bob" with length 3, so nothing is sent and no dialog
            // appears, while "alice" with length 5 goes on.
            if (username.length < 4) {
                return
            }
            // The dialog is shown only once the request is certain to be sent.
            fragment.progressDialog.show()
            val request = TLRPC.TL_contacts_resolveUsername()
            request.username = username
            ConnectionsManager.getInstance(fragment.currentAccount).sendRequest(
                request,
                ResolveUsernameCallback(3, fragment, username),
            )
        }
    }
}
