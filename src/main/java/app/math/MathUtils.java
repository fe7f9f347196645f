package app.math;

/** Small arithmetic of the app's own drawing code. */
public final class MathUtils {
    private MathUtils() {
    }

    /** base + value * scale, at most max. */
    public static float mapRange(float value, float base, float scale, float max) {
        return Math.min(base + value * scale, max);
    }
}
