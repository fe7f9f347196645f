// Stand-in for a relocated copy of Firestore's logger.
package logging;

import android.util.Log;

public class Logger2 {
    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    protected Logger2() {
    }

    public static void warn(String format, Object... args) {
        Log.w("Firestore", String.format(format, args));
    }
}
