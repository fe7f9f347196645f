// Stand-in for a library's temporary file manager (relocated short name): the files it tracks, its logger and the failure it reports.
package kl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TempFileManager {
    /** Logs warnings. */
    public static class Logger {
        public final ArrayList<String> warnings = new ArrayList<>();

        public void warn(String message) {
            warnings.add(message);
            android.util.Log.w("TempFileManager", message);
        }
    }

    public final List<File> tempFiles = new ArrayList<>();
    public final Logger logger = new Logger();
    public Exception failure;

    public void fail(Exception e) {
        failure = e;
    }
}
