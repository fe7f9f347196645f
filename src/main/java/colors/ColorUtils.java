package colors;

/** Colour arithmetic of the app's own views. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour with its alpha replaced (0..255). */
    public static int setAlphaComponent(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }

    /** The colour the given part of the way from the first colour to the second. */
    public static int blend(float ratio, int from, int to) {
        return androidx.core.graphics.ColorUtils.blendARGB(from, to, ratio);
    }
}
