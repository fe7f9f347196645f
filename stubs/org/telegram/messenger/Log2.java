// Stand-in: the base messenger's FileLog under another name.
package org.telegram.messenger;

public class Log2 extends FileLog {
    public static void logError(Throwable e) {
        e(e);
    }

    public static void logException(Throwable e) {
        e(e);
    }

    public static void error(Throwable e) {
        e(e);
    }

    /** Writes a line to the log. */
    public static void log(String message) {
        android.util.Log.d("FileLog", String.valueOf(message));
    }

    /** Writes a debug line to the log. */
    public static void debug(String message) {
        d(message);
    }
}
