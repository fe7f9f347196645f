// Stand-in for androidx's ColorUtils: colour arithmetic.
package androidx.core.graphics;

import android.graphics.Color;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour with its alpha replaced (0..255). */
    public static int setAlphaComponent(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /** Mixes two colours: ratio 0 gives the first, 1 the second. */
    public static int blendARGB(int color1, int color2, float ratio) {
        float inverse = 1f - ratio;
        return Color.argb(
                (int) (Color.alpha(color1) * inverse + Color.alpha(color2) * ratio),
                (int) (Color.red(color1) * inverse + Color.red(color2) * ratio),
                (int) (Color.green(color1) * inverse + Color.green(color2) * ratio),
                (int) (Color.blue(color1) * inverse + Color.blue(color2) * ratio));
    }
}
