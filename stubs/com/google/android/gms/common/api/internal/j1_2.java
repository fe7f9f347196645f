// Stand-in for a relocated math helper (linear interpolation).
package com.google.android.gms.common.api.internal;

public final class j1_2 {
    /** The container (i) a shown view (j) is removed from when its hide animation ends. */
    public Object i;
    public Object j;

    /** Linear interpolation from a to b by t. */
    public static float i(float a, float b, float t) {
        return a + (b - a) * t;
    }
}
