/*
 * Builds styled TextViews and rounded GradientDrawable backgrounds from small bit flags, then
 * combines them into a pill-shaped action button.
 */
package app.roulette

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import app.ui.click.InvokeClickListener
import org.telegram.messenger.AndroidUtilities
import kotlin.math.max

internal object UiFactory {
    /**
     * Bit 8 turns bold off, so bold is the default, and bit 16 centres the text. For example,
     * flags 0 give bold, left-aligned text.
     */
    fun createTextViewWithDefaults(context: Context, textSizeSp: Float, color: Int, flags: Int): TextView {
        return createTextView(
            context = context,
            textSizeSp = textSizeSp,
            color = color,
            bold = (flags and 8) == 0,
            centered = (flags and 16) != 0
        )
    }

    fun createTextView(context: Context, textSizeSp: Float, color: Int, bold: Boolean, centered: Boolean): TextView {
        val textView = TextView(context)
        // Unit 1 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font scale. Line
        // spacing adds 2dp per line.
        textView.setTextSize(1, textSizeSp)
        textView.setTextColor(color)
        if (bold) {
            textView.setTypeface(AndroidUtilities.bold())
        }
        if (centered) {
            textView.setGravity(Gravity.CENTER)
        }
        textView.setLineSpacing(AndroidUtilities.dp(2.0f).toFloat(), 1.0f)
        return textView
    }

    fun createBackground(radiusDp: Float, color: Int, flags: Int): GradientDrawable {
        // Bit 2 replaces radiusDp with 100dp, which rounds typical button heights into a pill. Bit
        // 4 drops the 0x40FFFFFF translucent white border.
        val radius = if ((flags and 2) != 0) 100f else radiusDp
        val strokeColor = if ((flags and 4) != 0) 0 else 0x40FFFFFF

        val drawable = GradientDrawable()
        drawable.setCornerRadius(AndroidUtilities.dp(radius).toFloat())
        drawable.setColor(color)

        if (strokeColor != 0) {
            // max keeps the border at least one pixel wide on low-density screens.
            drawable.setStroke(max(1, AndroidUtilities.dp(1.0f)), strokeColor)
        }
        return drawable
    }

    fun createActionButton(activity: Activity, label: String, onClick: () -> Any?): TextView {
        // Flags 16 give bold, centred text.
        val textView = createTextViewWithDefaults(activity, 15.0f, Color.WHITE, 16)
        textView.setText(label)
        // Flags 2 select the 100dp radius, so the 0 passed here is ignored, and the border is kept
        // because bit 4 is clear.
        textView.setBackground(createBackground(0.0f, 0x1FFFFFFF, 2))
        // Only horizontal padding is set, so the height comes from the layout.
        textView.setPadding(AndroidUtilities.dp(20.0f), 0, AndroidUtilities.dp(20.0f), 0)
        textView.setOnClickListener(InvokeClickListener(onClick, 5))
        return textView
    }
}
