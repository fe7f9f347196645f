// Stand-in for the base messenger's QR screen animation tables: frame insets and durations, all zero here (no extra insets, no extra delay).
package app.sharelink;

public final class ThemeTables {
    private ThemeTables() {
    }

    /** Per frame style: its insets and offsets (index 4 the top padding, 8 the peek offset). */
    public static final float[][] frames = {new float[16]};
    /** Animation durations in milliseconds, by index. */
    public static final float[] durations = new float[64];
}
