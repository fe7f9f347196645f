// Stand-in for the base messenger's blend-mode accessor (destination-in).
package org.telegram.ui.Components;

import android.graphics.BlendMode;

public final class ComponentBlendModes {
    public static BlendMode destinationIn() {
        return BlendMode.DST_IN;
    }
}
