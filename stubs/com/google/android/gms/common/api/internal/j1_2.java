// Stand-in for a relocated math helper (linear interpolation).
package com.google.android.gms.common.api.internal;

public final class j1_2 {
    /** Linear interpolation from a to b by t. */
    public static float i(float a, float b, float t) {
        return a + (b - a) * t;
    }
}
