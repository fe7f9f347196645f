/*
 * Shows a NumbersHolder lock view full-screen inside a transparent Dialog. The init block builds a
 * FrameLayout that swallows window insets and holds the lock view, whose LockScreenCallback is
 * given this dialog. onCreate then sets that container as the content and makes the window a
 * secure, fullscreen surface with no dimming. Back either calls v1 on focusView, when the keyboard
 * watcher reports the keyboard shown, or finishes the owning fragment. ScreenAnimatorListener runs
 * the optional onDismiss after dismissing the dialog.
 */
package app.lock

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import callback.LockScreenCallback
import com.chatgram.messenger.R
import compat.WindowParamsCompat
import layout.LayoutParamsFactory
import org.telegram.messenger.AndroidUtilities
import org.telegram.ui.ActionBar.BaseFragment
import cc.PremiumManager

class SecretLockDialog(
    val fragment: BaseFragment,
    context: Context,
    credential: PremiumManager,
    val onDismiss: Runnable?
) : Dialog(context, R.style.TransparentDialog) {

    val container: FrameLayout
    val lockView: NumbersHolder

    override fun onBackPressed() {
        val q = lockView.keyboardWatcher
        // While the keyboard is up, back only calls v1 and returns, so the fragment finishes on a
        // later press.
        if (q != null && q.isKeyboardShown()) {
            AndroidUtilities.v1(
                lockView.focusView
            )
            return
        }
        fragment.finishFragment()
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        // With no window there is nothing to configure, so onCreate stops right after super.
        val window = window ?: return
        // DialogNoAnimation replaces the window's enter and exit animations.
        window.setWindowAnimations(R.style.DialogNoAnimation)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The container was built in init, and MATCH_PARENT in both directions lets it fill the
        // window.
        setContentView(container, layoutParams)
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.FILL
        lp.dimAmount = 0f
        // Clearing FLAG_DIM_BEHIND together with dimAmount 0 leaves the content behind undarkened
        // by the window itself.
        lp.flags = lp.flags and (WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv())
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the input area stays above
        // the keyboard.
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        // FLAG_SECURE blocks screenshots and showing the window on non-secure displays. FULLSCREEN
        // and LAYOUT_IN_SCREEN let the lock cover the status bar area, and KEEP_SCREEN_ON keeps
        // the display awake while it is up.
        lp.flags = lp.flags or (WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION or
                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR or
                WindowManager.LayoutParams.FLAG_SECURE or
                WindowManager.LayoutParams.FLAG_FULLSCREEN or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        if (Build.VERSION.SDK_INT >= 28) {
            // Lets content extend into the cutout on API 28 and above.
            WindowParamsCompat.setDisplayCutoutMode(lp, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES)
        }
        // Changes made to lp take effect only when it is assigned back to the window.
        window.attributes = lp

        // LAYOUT_STABLE keeps the layout steady as system bars show or hide.
        container.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    init {
        container = FrameLayout(context)
        container.fitsSystemWindows = true
        // Consume all insets so the lock screen covers the whole window
        container.setOnApplyWindowInsetsListener { _, insets ->
            if (Build.VERSION.SDK_INT >= 30) {
                // WindowInsets.CONSUMED exists from API 30; older levels use
                // consumeSystemWindowInsets instead.
                WindowInsets.CONSUMED
            } else {
                insets.consumeSystemWindowInsets()
            }
        }

        lockView = NumbersHolder(
            context,
            credential,
            LockScreenCallback(this, 2)
        )
        container.addView(lockView, LayoutParamsFactory.createFrame(-1, -1, Gravity.FILL))
    }
}
