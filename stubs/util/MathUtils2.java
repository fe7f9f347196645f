// Stand-in for the relocated copy of Kotlin's range helpers; hands on to kotlin.ranges.RangesKt.
package util;

public final class MathUtils2 {
    private MathUtils2() {
    }

    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
