// Stand-in for the base messenger's shared interpolators.
package org.telegram.ui.Components;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class Interpolators {
    private Interpolators() {
    }

    /** The default ease (fast out, slow in). */
    public static final Interpolator DEFAULT = new PathInterpolator(0.25f, 0.1f, 0.25f, 1f);
    public static final Interpolator DECELERATE = new DecelerateInterpolator();

    public static final Interpolator EASE_OUT = new PathInterpolator(0f, 0f, 0.58f, 1f);
    public static final Interpolator easeInOut = new PathInterpolator(0.42f, 0f, 0.58f, 1f);
    public static final Interpolator emphasized = new PathInterpolator(0.05f, 0.7f, 0.1f, 1f);

    /** EASE_OUT under its camel-case name. */
    public static final Interpolator easeOut = EASE_OUT;
}
