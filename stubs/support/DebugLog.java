// Stand-in for a relocated copy of Firestore's debug logger.
package support;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(int level, String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
