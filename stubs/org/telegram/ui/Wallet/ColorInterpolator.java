// Stand-in for the base messenger's wallet colour interpolator: scales a colour's channels by the animated colour state.
package org.telegram.ui.Wallet;

import android.graphics.Color;

public final class ColorInterpolator {
    private ColorInterpolator() {
    }

    /** The colour with red, green and blue multiplied by values[0..2] (missing values leave the channel as it is). */
    public static int interpolate(int color, float[] values) {
        float r = values != null && values.length > 0 ? values[0] : 1f;
        float g = values != null && values.length > 1 ? values[1] : 1f;
        float b = values != null && values.length > 2 ? values[2] : 1f;
        return Color.argb(Color.alpha(color),
                Math.min(255, Math.round(Color.red(color) * r)),
                Math.min(255, Math.round(Color.green(color) * g)),
                Math.min(255, Math.round(Color.blue(color) * b)));
    }
}
