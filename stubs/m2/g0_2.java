// Stand-in for media3's Util under its relocated short name.
package m2;

public final class g0_2 {
    private g0_2() {
    }

    private static final long TIME_UNSET = -9223372036854775807L;

    /** The device's model name. */
    public static final String a = android.os.Build.MODEL;

    /** getNowUnixTimeMs: now on the clock offset by the elapsed-realtime epoch offset (the wall clock when unset). */
    public static long C(long elapsedRealtimeEpochOffsetMs) {
        return elapsedRealtimeEpochOffsetMs == TIME_UNSET ? System.currentTimeMillis()
                : android.os.SystemClock.elapsedRealtime() + elapsedRealtimeEpochOffsetMs;
    }

    /** usToMs (unset stays unset). */
    public static long h0(long timeUs) {
        return timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    /** constrainValue. */
    public static int i(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
