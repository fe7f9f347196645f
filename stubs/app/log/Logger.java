// Stand-in for a relocated library's logger: formats the message and writes it to the Android log.
package app.log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    /** level 0 verbose, 1 debug, 2 info, 3 warning, else error. */
    public static void log(int level, String tag, String format, Object... args) {
        int priority = level <= 0 ? Log.VERBOSE : level == 1 ? Log.DEBUG : level == 2 ? Log.INFO : level == 3 ? Log.WARN : Log.ERROR;
        Log.println(priority, tag, String.format(format, args));
    }
}
