package app.lock

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import callback.LockScreenCallback
import com.chatgram.messenger.R
import layout.LayoutParamsFactory
import org.telegram.messenger.AndroidUtilities
import org.telegram.ui.Components.MotionBackgroundDrawable
import org.telegram.ui.Components.nc0
import cc.PremiumManager
import java.util.LinkedList

/**
 * The secret lock screen: a PIN typed on the keypad (or, for a password credential, typed on the
 * keyboard) is checked against the saved credential; the right one fades the screen out and
 * dismisses its dialog, a wrong one clears the input.
 */
class NumbersHolder(
    context: Context,
    private val credential: PremiumManager,
    @get:JvmName("secretLockScreenInterFaceValue")
    val secretLockScreenInterFace: LockScreenCallback
) : FrameLayout(context) {

    /** Watches whether the soft keyboard is shown over this screen. */
    class KeyboardWatcher(private val view: View) {
        fun isKeyboardShown(): Boolean =
            view.rootWindowInsets?.isVisible(WindowInsets.Type.ime()) == true
    }

    /** The listener the show and hide progress goes to. */
    val listener: LockScreenCallback get() = secretLockScreenInterFace

    /** The credential's type: 1 a password on the keyboard, else a PIN on the keypad. */
    val pendingMode: Int? = credential.currentType()

    /** Alpha of the screen as the show or hide animation last set it. */
    var dimAlpha = 0f

    /** 1 once the screen is fully shown, 0 once hidden. */
    var lockProgress = 0f

    /** The background that steps on with every digit typed or erased. */
    var backgroundDrawable: MotionBackgroundDrawable? = MotionBackgroundDrawable()

    /** Background steps waiting for the running one; flags holds each one's direction. */
    val tasks = LinkedList<Runnable>()

    /** The background steps waiting (tasks), the background (backgroundDrawable) and the credential type (pendingMode) under the names the text watcher reads. */
    val queue: LinkedList<Runnable> get() = tasks
    @get:JvmName("getMotionBackground")
    val background: MotionBackgroundDrawable? get() = backgroundDrawable
    val state: Int? get() = pendingMode

    /** The code typed so far: the password field's text for a password credential, else the keypad digits. */
    val code: String get() = if (pendingMode == 1) focusView.text.toString() else keypad.d.toString()

    /** setChecking and applyBackground under the names the text watcher calls. */
    fun check(fingerprint: Boolean) = setChecking(fingerprint)
    fun finish(background: MotionBackgroundDrawable) = applyBackground(background)
    val flags = LinkedList<Boolean>()

    val keyboardWatcher: KeyboardWatcher? = KeyboardWatcher(this)

    /** Title, password field and digits field. */
    val contentView: LinearLayout

    /** The password field (password credential). */
    val focusView: EditText

    /** The digits typed on the keypad, shown as dots. */
    val keypad: nc0

    /** The number keys (PIN credential). */
    val lockView: GridLayout

    /** The view that is shown instead of the password field for a PIN. */
    val passwordView: View get() = lockView

    private var hiding = false

    /** Keys and the password field take input until the right code starts the hide. */
    val isAcceptingInput: Boolean get() = !hiding

    fun getSecretLockScreenInterFace(): LockScreenCallback = secretLockScreenInterFace

    init {
        val backgroundView = PaintedFrameLayout(context, this)
        backgroundView.setWillNotDraw(false)
        backgroundView.setBackgroundColor(0x33000000)
        backgroundDrawable!!.callback = backgroundView
        addView(backgroundView, LayoutParamsFactory.createFrame(-1, -1, Gravity.FILL))

        contentView = LinearLayout(context)
        contentView.orientation = LinearLayout.VERTICAL
        contentView.gravity = Gravity.CENTER_HORIZONTAL
        addView(contentView, LayoutParamsFactory.createFrameWithMargins(-1, -2f, Gravity.TOP, 0f, 96f, 0f, 0f))

        val title = TextView(context)
        title.setTextColor(Color.WHITE)
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        title.typeface = AndroidUtilities.o()
        title.gravity = Gravity.CENTER
        title.text = context.getString(if (pendingMode == 1) R.string.EnterYourPassword else R.string.EnterYourPasscode)
        contentView.addView(title, LinearLayout.LayoutParams(-2, -2))

        focusView = EditText(context)
        focusView.setTextColor(Color.WHITE)
        focusView.setSingleLine(true)
        focusView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        focusView.imeOptions = EditorInfo.IME_ACTION_DONE
        focusView.gravity = Gravity.CENTER
        focusView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                setChecking(false)
                true
            } else {
                false
            }
        }
        contentView.addView(focusView, LinearLayout.LayoutParams(AndroidUtilities.dp(220f), -2).apply {
            topMargin = AndroidUtilities.dp(24f)
        })

        keypad = nc0(context)
        keypad.h = this
        contentView.addView(keypad, LinearLayout.LayoutParams(-1, AndroidUtilities.dp(48f)).apply {
            topMargin = AndroidUtilities.dp(24f)
        })

        lockView = GridLayout(context)
        lockView.columnCount = 3
        // 1-9, then 10 (clear), 0 and 11 (erase the last digit).
        val keys = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 0, 11)
        for (key in keys) {
            val keyView = KeypadKeyView(context)
            when (key) {
                10 -> keyView.setImage(R.drawable.passcode_clear)
                11 -> keyView.setImage(R.drawable.passcode_delete)
                else -> keyView.setNum(key)
            }
            keyView.tag = key
            keyView.setOnClickListener(KeyClickListener(this, 1))
            val size = AndroidUtilities.dp(64f)
            val margin = AndroidUtilities.dp(8f)
            lockView.addView(keyView, GridLayout.LayoutParams().apply {
                width = size
                height = size
                setMargins(margin, margin, margin, margin)
            })
        }
        addView(lockView, LayoutParamsFactory.createFrameWithMargins(-2, -2f, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0f, 0f, 0f, 48f))

        if (pendingMode == 1) {
            keypad.visibility = GONE
            lockView.visibility = GONE
        } else {
            focusView.visibility = GONE
        }
        alpha = 0f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (lockProgress == 0f && !hiding) {
            show()
        }
    }

    /** Fades the screen in; at the end the progress is 1 and a password field gets the keyboard. */
    private fun show() {
        visibility = VISIBLE
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 200
        animator.addUpdateListener(AnimationUpdateListener(this, 0))
        animator.addListener(ScreenAnimatorListener(this, 0))
        animator.addListener(ScreenAnimatorListener(this, 1))
        animator.start()
    }

    /** Fades the screen out; at the end its dialog is dismissed. */
    private fun hide() {
        hiding = true
        AndroidUtilities.v1(focusView)
        val animator = ValueAnimator.ofFloat(dimAlpha, 0f)
        animator.duration = 200
        animator.addUpdateListener(AnimationUpdateListener(this, 0))
        animator.addListener(ScreenAnimatorListener(this, 2))
        animator.start()
    }

    /** Clears the digits typed on the keypad and the password field. */
    fun clearInput() {
        keypad.e?.cancel()
        keypad.e = null
        keypad.f?.let { AndroidUtilities.r(it) }
        keypad.f = null
        keypad.d.setLength(0)
        for (views in listOf(keypad.b, keypad.c)) {
            for (view in views) {
                view.alpha = 0f
                view.scaleX = 0f
                view.scaleY = 0f
            }
        }
        focusView.setText("")
    }

    /**
     * Checks the typed code (the password field for a password credential, else the keypad digits)
     * against the credential: the right one hides the screen, a wrong one clears the input. This
     * host has no fingerprint reader, so fingerprint is never true and the typed code is always
     * what is checked.
     */
    fun setChecking(fingerprint: Boolean) {
        if (hiding) return
        val code = if (pendingMode == 1) focusView.text.toString() else keypad.d.toString()
        if (code.isEmpty()) return
        if (credential.check(code)) {
            hide()
        } else {
            clearInput()
        }
    }

    /** Runs the next queued background step once the one now running ends. */
    fun applyBackground(background: MotionBackgroundDrawable) {
        background.n(Runnable {
            flags.poll()
            tasks.poll()?.run()
        })
    }

    companion object {
        /** After an erased digit: the remaining count is announced for accessibility. */
        @JvmStatic
        fun onDigitsCleared(holder: NumbersHolder) {
            holder.keypad.announceForAccessibility(holder.keypad.d.length.toString())
        }
    }

    /** The number keys, under the name the keypad switch animation uses. */
    val keypadView: View get() = lockView

    /** The frame of the title, the password field and the typed digits (for the keypad switch animation). */
    fun getNumbersFrameLayout(): View = contentView

    /** The dimmed background drawn under the screen (the first child), for the keypad switch animation. */
    val overlayView: View get() = getChildAt(0)
}
