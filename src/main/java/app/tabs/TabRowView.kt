/*
 * Builds one row of the tab settings list: a tinted tab icon, the tab's title filling the free
 * width, a switch and a reorder handle, all vertically centred. The switch is exposed so the
 * settings screen can set its checked state. The tab index chooses the icon and title, and it
 * decides whether the switch can be used.
 */
package app.tabs

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chatgram.messenger.R
import layout.LayoutParamsFactory
import org.telegram.messenger.AndroidUtilities
import org.telegram.ui.ActionBar.Theme2
import org.telegram.ui.Components.Switch

class TabRowView(settings: TabsSettings, context: Context, tabIndex: Int) :
    LinearLayout(context) {

    val toggle = Switch(context, null)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = AndroidUtilities.dp(50f)

        val icon = ImageView(context)
        // Indexes 0 to 4 map to the five tabs; any other value falls back to the chats icon.
        val iconRes = when (tabIndex) {
            0 -> R.drawable.msg_discussion
            1 -> R.drawable.msg_contacts
            2 -> R.drawable.msg_settings
            3 -> R.drawable.msg_calls
            4 -> R.drawable.msg_openprofile
            else -> R.drawable.msg_discussion
        }
        icon.setImageResource(iconRes)
        // SRC_IN repaints the icon's opaque pixels in the theme's icon color, so the drawable's
        // own colors don't show.
        icon.setColorFilter(
            PorterDuffColorFilter(
                Theme2.getColor(null, Theme2.iconKey, false), PorterDuff.Mode.SRC_IN
            )
        )
        icon.scaleType = ImageView.ScaleType.CENTER
        addView(icon, LayoutParamsFactory.createFrameWithMargins(24, 24f, Gravity.CENTER_VERTICAL, 21f, 0f, 0f, 0f))

        val label = TextView(context)
        label.text = TabsSettings.getTabTitle(tabIndex)
        label.setTextColor(Theme2.getColor(null, Theme2.textKey, false))
        label.textSize = 16f
        label.maxLines = 1
        label.ellipsize = TextUtils.TruncateAt.END
        // Zero width with weight 1 lets the title take all the space left by the icon, switch and
        // handle, with one line ellipsized at the end.
        addView(
            label,
            LayoutParamsFactory.createLayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT,
                1f, Gravity.CENTER_VERTICAL,
                27, 0, 12, 0
            )
        )

        toggle.setColors(
            Theme2.switchOnKey,
            Theme2.switchOffKey,
            Theme2.switchTrackKey,
            Theme2.switchTrackKey
        )
        // The chats tab can't be hidden, so its switch stays disabled.
        toggle.setEnabled(tabIndex != 0)
        // Half alpha makes the disabled switch visibly different from the others.
        toggle.alpha = if (tabIndex == 0) 0.5f else 1f
        addView(
            toggle, LayoutParamsFactory.createFrameWithMargins(
                37, 20f,
                Gravity.CENTER_VERTICAL, 0f, 0f, 16f, 0f
            )
        )

        val reorder = ImageView(context)
        reorder.setImageResource(R.drawable.list_reorder)
        // The handle is tinted the same way as the icon, using the reorder color.
        reorder.setColorFilter(
            PorterDuffColorFilter(
                Theme2.getColor(null, Theme2.reorderKey, false), PorterDuff.Mode.SRC_IN
            )
        )
        reorder.scaleType = ImageView.ScaleType.CENTER
        addView(
            reorder, LayoutParamsFactory.createFrameWithMargins(
                24, 24f,
                Gravity.CENTER_VERTICAL, 0f, 0f, 16f, 0f
            )
        )
    }

}
