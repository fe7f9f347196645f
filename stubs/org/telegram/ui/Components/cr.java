// Stand-in for the base messenger's cubic Bezier interpolator; h is the ease-out curve its screens use.
package org.telegram.ui.Components;

import android.view.animation.Interpolator;

public class cr implements Interpolator {
    public static final cr h = new cr(0.23f, 1f, 0.32f, 1f);

    private final float x1;
    private final float y1;
    private final float x2;
    private final float y2;

    public cr(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    private static float bezier(float t, float p1, float p2) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }

    @Override
    public float getInterpolation(float x) {
        if (x <= 0f) {
            return 0f;
        }
        if (x >= 1f) {
            return 1f;
        }
        // Finds t with bezier_x(t) == x by bisection, then returns bezier_y(t).
        float lo = 0f;
        float hi = 1f;
        float t = x;
        for (int i = 0; i < 30; i++) {
            t = (lo + hi) / 2f;
            if (bezier(t, x1, x2) < x) {
                lo = t;
            } else {
                hi = t;
            }
        }
        return bezier(t, y1, y2);
    }
}
