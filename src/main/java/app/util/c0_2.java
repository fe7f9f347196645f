package app.util;

/**
 * Parcel helpers of the labeler proxies.
 */
public final class c0_2 {
    public static int a;

    private c0_2() {
    }
}
