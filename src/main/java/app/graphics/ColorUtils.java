package app.graphics;

/** Colour mixing of the app's own drawing code. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** color moved toward target by fraction (0: color, 1: target), each channel and alpha alike. */
    public static int blend(float fraction, int target, int color) {
        float keep = 1f - fraction;
        int a = Math.round(((color >>> 24) & 0xff) * keep + ((target >>> 24) & 0xff) * fraction);
        int r = Math.round(((color >> 16) & 0xff) * keep + ((target >> 16) & 0xff) * fraction);
        int g = Math.round(((color >> 8) & 0xff) * keep + ((target >> 8) & 0xff) * fraction);
        int b = Math.round((color & 0xff) * keep + (target & 0xff) * fraction);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
