// Stand-in for the base messenger's animated text view: a plain TextView that changes its text at once.
package org.telegram.ui.Components;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

public class AnimatedTextView extends TextView {
    public float animationFactor;
    public long animationDuration;
    public TimeInterpolator animationInterpolator;
    public float scaleProperty;
    public boolean allowCancel;

    public AnimatedTextView(Context context, boolean splitByWords, boolean preserveIndex, boolean startFromEnd) {
        super(context);
        setSingleLine(true);
    }

    public void setAnimationProperties(float factor, long duration, TimeInterpolator interpolator) {
        animationFactor = factor;
        animationDuration = duration;
        animationInterpolator = interpolator;
    }

    /** The text size in pixels. */
    public void setTextSize(int px) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setScaleProperty(float scale) {
        scaleProperty = scale;
    }

    public void setAllowCancel(boolean allow) {
        allowCancel = allow;
    }
}
