package app.graphics;

/** Colour helpers of the app's own views. */
public final class ColorTools {
    private ColorTools() {
    }

    /** The colour with its alpha replaced (0..255). */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
