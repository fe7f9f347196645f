// Stand-in for a relocated colour helper.
package o0;

public final class a_2 {
    /** The colour with its alpha multiplied by alpha / 255. */
    public static int o(int color, int alpha) {
        int a = (color >>> 24) * alpha / 255;
        return (a << 24) | (color & 0x00FFFFFF);
    }
}
