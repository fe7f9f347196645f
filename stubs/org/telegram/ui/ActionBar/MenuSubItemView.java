// Stand-in for the base messenger's popup menu row: an icon and a text in a frame.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;

public class MenuSubItemView extends FrameLayout {
    public final ImageView iconView;
    public final TextView textView;
    public final Theme resourcesProvider;
    /** How the icon sits in the row; the row lays every mode out the same here. */
    public int iconMode;

    public MenuSubItemView(int variant, Context context, Theme resourcesProvider, boolean top, boolean bottom) {
        super(context);
        this.resourcesProvider = resourcesProvider;
        setMinimumHeight(AndroidUtilities.dp(48));
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER);
        addView(iconView, new FrameLayout.LayoutParams(AndroidUtilities.dp(24), AndroidUtilities.dp(48), Gravity.START | Gravity.CENTER_VERTICAL));
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setSingleLine(true);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(-2, -2, Gravity.START | Gravity.CENTER_VERTICAL);
        textParams.leftMargin = AndroidUtilities.dp(43);
        addView(textView, textParams);
    }

    /** The theme keys of the text and the icon colour. */
    public void setColorKeys(int textKey, int iconKey) {
        textView.setTextColor(Theme.getColor(textKey, resourcesProvider));
        iconView.setColorFilter(new PorterDuffColorFilter(Theme.getColor(iconKey, resourcesProvider), PorterDuff.Mode.SRC_IN));
    }

    public void setIconColor(int color, PorterDuff.Mode mode) {
        iconView.setColorFilter(new PorterDuffColorFilter(color, mode));
    }

    public void setIconMode(int mode) {
        iconMode = mode;
    }
}
