// Stand-in for the base messenger's themed selector drawable: a ripple-less state list whose pressed colour comes from a theme key.
package org.telegram.ui.ActionBar;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

public class ThemeDrawable extends StateListDrawable {
    public final int colorKey;
    public final float alpha;

    public ThemeDrawable(float alpha, int colorKey) {
        this.alpha = alpha;
        this.colorKey = colorKey;
        addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Theme2.multiplyAlpha(alpha, Theme.getColor(colorKey, null))));
        addState(new int[0], new ColorDrawable(0));
    }
}
