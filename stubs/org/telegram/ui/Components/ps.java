// Stand-in for the base messenger's shared interpolators (short name ps); e is the ease-out curve.
package org.telegram.ui.Components;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public class ps {
    public static final Interpolator e = new DecelerateInterpolator();
}
