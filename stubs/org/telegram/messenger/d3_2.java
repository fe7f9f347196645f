// Stand-in for the base messenger's small math helper under its short name: a point's offset from the middle of a span.
package org.telegram.messenger;

public final class d3_2 {
    /** d minus the point that divides a + b by c (with c 2: the middle of the span from b to a). */
    public static float y(float a, float b, float c, float d) {
        return d - (a + b) / c;
    }
}
