/*
 * Builds one key of a numeric keypad as a FrameLayout that stacks an icon over a digit label and a
 * letters label. setImage shows only the icon and setNum shows only the two labels, so whichever
 * setter ran last decides whether the key is an icon key or a digit key. All three children stay
 * visible until one setter runs, and the icon starts with the fingerprint drawable. Accessibility
 * services see the key as a Button.
 */
package app.lock

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chatgram.messenger.R
import layout.LayoutParamsFactory
import org.telegram.messenger.AndroidUtilities

class KeypadKeyView(context: Context) : FrameLayout(context) {

    val iconView: ImageView
    val numberText: TextView
    val lettersText: TextView

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Reporting the Button class lets screen readers announce this FrameLayout as a pressable
        // button.
        info.className = "android.widget.Button"
    }

    fun setImage(resId: Int) {
        iconView.visibility = VISIBLE
        numberText.visibility = GONE
        lettersText.visibility = GONE
        iconView.setImageResource(resId)
    }

    fun setNum(number: Int) {
        iconView.visibility = GONE
        numberText.visibility = VISIBLE
        lettersText.visibility = VISIBLE
        numberText.text = number.toString()
        // Letters shown under the digit, as on a phone keypad
        lettersText.text = when (number) {
            0 -> "+"
            2 -> "ABC"
            3 -> "DEF"
            4 -> "GHI"
            5 -> "JKL"
            6 -> "MNO"
            7 -> "PQRS"
            8 -> "TUV"
            9 -> "WXYZ"
            else -> ""
        }
    }

    init {
        iconView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER
            // The fingerprint drawable stays as the icon until setImage replaces it.
            setImageResource(R.drawable.fingerprint)
        }
        addView(iconView, LayoutParamsFactory.createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.FILL))

        numberText = TextView(context).apply {
            typeface = AndroidUtilities.o()
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26f)
            gravity = Gravity.CENTER
        }
        // The digit is centred and lifted by a -5.33 top margin, while the letters get a 14 top
        // margin, so the letters sit below the digit.
        addView(numberText, LayoutParamsFactory.createFrameWithMargins(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(), Gravity.CENTER, 0f, -5.33f, 0f, 0f))

        lettersText = TextView(context).apply {
            typeface = AndroidUtilities.o()
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            // As an ARGB colour, Int.MAX_VALUE is 0x7FFFFFFF, which is white at about half
            // opacity, so the letters look dimmer than the digit.
            setTextColor(Int.MAX_VALUE)
            gravity = Gravity.CENTER
        }
        addView(lettersText, LayoutParamsFactory.createFrameWithMargins(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(), Gravity.CENTER, 0f, 14f, 0f, 0f))
    }
}
