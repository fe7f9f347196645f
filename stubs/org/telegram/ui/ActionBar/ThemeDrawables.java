// Stand-in for the base messenger's theme drawable helpers.
package org.telegram.ui.ActionBar;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class ThemeDrawables {
    private ThemeDrawables() {
    }

    /** A rounded rectangle filled with the colour of the key, corner radius in dp. */
    public static Drawable createRoundRectDrawable(int key, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(org.telegram.messenger.AndroidUtilities.dpf(radius));
        drawable.setColor(Theme.getThemedColor(null, key, false));
        return drawable;
    }
}
