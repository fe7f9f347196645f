// Stand-in for a relocated copy of Firestore's logger.
package logging;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void warn(String format, Object... args) {
        Log.w("Firestore", String.format(format, args));
    }
}
