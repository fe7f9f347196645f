// Stand-in for the base messenger's rounded ripple selector drawable.
package org.telegram.ui.Cells;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

public class a0_2 extends RippleDrawable {
    public a0_2(int color, Drawable mask) {
        super(ColorStateList.valueOf(color), null, mask);
    }
}
