package app.util;

/** Int arithmetic helpers. */
public final class l0_2 {
    private l0_2() {
    }

    /** The long as an int, clamped to the int range (saturated cast). */
    public static int e(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        return value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
    }
}
