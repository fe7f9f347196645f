// Stand-in for the base messenger's blend-mode accessors that the widget blend table reads.
package org.telegram.utils.twidget;

import android.graphics.BlendMode;

public final class PlanPurchaseAction {
    public static BlendMode lighter() {
        return BlendMode.PLUS;
    }

    public static BlendMode screen() {
        return BlendMode.SCREEN;
    }

    public static BlendMode overlay() {
        return BlendMode.OVERLAY;
    }

    public static BlendMode colorDodge() {
        return BlendMode.COLOR_DODGE;
    }

    public static BlendMode colorBurn() {
        return BlendMode.COLOR_BURN;
    }
}
