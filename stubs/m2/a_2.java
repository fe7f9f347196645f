// Stand-in for media3's Log under its relocated short name.
package m2;

public final class a_2 {
    private a_2() {
    }

    /** Logs an error with its throwable. */
    public static void d(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
