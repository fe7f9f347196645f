// Stand-in for a relocated copy of androidx.core's MathUtils: clamping.
package g8;

public final class c9_2 {
    private c9_2() {
    }

    public static float a(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int b(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
