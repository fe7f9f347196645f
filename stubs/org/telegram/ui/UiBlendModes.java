// Stand-in for the base messenger's blend-mode accessor (source-over).
package org.telegram.ui;

import android.graphics.BlendMode;

public final class UiBlendModes {
    public static BlendMode sourceOver() {
        return BlendMode.SRC_OVER;
    }
}
