// Stand-in for a relocated colour helper.
package o0;

public final class a_2 {
    /** The colour fraction of the way from color1 to color2 (each channel blended). */
    public static int f(float fraction, int color1, int color2) {
        float inverse = 1f - fraction;
        int a = (int) (((color1 >>> 24) & 0xFF) * inverse + ((color2 >>> 24) & 0xFF) * fraction);
        int r = (int) (((color1 >> 16) & 0xFF) * inverse + ((color2 >> 16) & 0xFF) * fraction);
        int g = (int) (((color1 >> 8) & 0xFF) * inverse + ((color2 >> 8) & 0xFF) * fraction);
        int b = (int) ((color1 & 0xFF) * inverse + (color2 & 0xFF) * fraction);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    /** The colour with its alpha multiplied by alpha / 255. */
    public static int o(int color, int alpha) {
        int a = (color >>> 24) * alpha / 255;
        return (a << 24) | (color & 0x00FFFFFF);
    }
}
