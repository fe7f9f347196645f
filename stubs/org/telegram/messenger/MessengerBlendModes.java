// Stand-in for the base messenger's blend-mode accessor (soft light).
package org.telegram.messenger;

import android.graphics.BlendMode;

public final class MessengerBlendModes {
    public static BlendMode softLight() {
        return BlendMode.SOFT_LIGHT;
    }
}
