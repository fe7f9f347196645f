package app.util;

/** Plain string helpers of the app's own code. */
public final class Strings {
    private Strings() {
    }

    /** first followed by second. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
