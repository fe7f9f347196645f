package app.math;

/** Small arithmetic of the app's own drawing code. */
public final class MathUtils {
    private MathUtils() {
    }

    /** base + value * scale, at most max. */
    public static float mapRange(float value, float base, float scale, float max) {
        return Math.min(base + value * scale, max);
    }

    /** square * (b - a * value): with (t, 2, 3, t * t) the smooth step 3t^2 - 2t^3 from 0 to 1. */
    public static float interpolate(float value, float a, float b, float square) {
        return square * (b - a * value);
    }
}
