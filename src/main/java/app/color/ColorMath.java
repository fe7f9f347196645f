package app.color;

/** Colour arithmetic. */
public final class ColorMath {
    private ColorMath() {
    }

    /** The relative luminance of an ARGB colour, 0 (black) to 1 (white). */
    public static float luminance(int color) {
        return (float) (0.2126 * channel((color >> 16) & 0xff) + 0.7152 * channel((color >> 8) & 0xff) + 0.0722 * channel(color & 0xff));
    }

    private static double channel(int value) {
        double c = value / 255.0;
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }
}
