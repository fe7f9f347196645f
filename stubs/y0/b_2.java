// Stand-in for a relocated graphics-compat helper that hands out a blend mode.
package y0;

import android.graphics.BlendMode;

public final class b_2 {
    public static BlendMode b() {
        return BlendMode.SRC_IN;
    }
}
