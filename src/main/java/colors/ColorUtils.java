package colors;

/** Colour arithmetic of the app's own views. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour with its alpha replaced (0..255). */
    public static int setAlphaComponent(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
