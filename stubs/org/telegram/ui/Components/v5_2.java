// Stand-in for the base messenger's animated float: a value that moves to its target over a duration, redrawing its view meanwhile.
package org.telegram.ui.Components;

import android.animation.TimeInterpolator;
import android.os.SystemClock;
import android.view.View;

public class v5_2 {
    private final View parent;
    private final long duration;
    private final TimeInterpolator interpolator;
    private float value;
    private float startValue;
    private float target;
    private long startTime;
    private boolean firstSet = true;

    public v5_2(View parent, long duration, TimeInterpolator interpolator) {
        this.parent = parent;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    /** Moves towards 1 when on is true and towards 0 otherwise; returns the current value. */
    public float e(boolean on) {
        return set(on ? 1f : 0f);
    }

    private float set(float newTarget) {
        long now = SystemClock.elapsedRealtime();
        if (firstSet) {
            // The first value is taken at once, with no animation.
            firstSet = false;
            value = target = newTarget;
            return value;
        }
        if (newTarget != target) {
            startValue = value;
            target = newTarget;
            startTime = now;
        }
        if (value != target) {
            float t = duration <= 0 ? 1f : Math.min(1f, (now - startTime) / (float) duration);
            float eased = interpolator != null ? interpolator.getInterpolation(t) : t;
            value = startValue + (target - startValue) * eased;
            if (t >= 1f) {
                value = target;
            } else if (parent != null) {
                parent.invalidate();
            }
        }
        return value;
    }
}
