// Stand-in for a relocated copy of Firestore's logger; hands on to logging.DebugLog.
package logging;

public final class Logger {
    private Logger() {
    }

    public static void log(int level, String tag, String format, Object... args) {
        DebugLog.log(level, tag, format, args);
    }
}
