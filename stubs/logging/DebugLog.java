// Stand-in for a relocated copy of Firestore's debug logger; hands on to support.DebugLog (the same logger under another package).
package logging;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(int level, String tag, String format, Object... args) {
        support.DebugLog.log(level, tag, format, args);
    }
}
