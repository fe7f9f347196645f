// Stand-in for the relocated camera video recorder: the state of the current recording (no camera here, so nothing records).
package app.recorder;

import android.os.Handler;
import android.os.Looper;

public class Recorder {
    /** The current recording's id, state (3: recording; 8, 9, 10: finishing or finished) and whether it was stopped. */
    public long recordingId;
    public int state;
    public boolean stopped;
    /** The length of the recording kept so far (ms). */
    public long retainedDuration;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Fails the recording when it does not start in time. */
    public Runnable startTimeout;
    public final Logger logger = new Logger();

    public void setState(int state) {
        this.state = state;
    }

    /** A duration in ms as text ("1234ms"). */
    public static String formatDuration(long durationMs) {
        return durationMs + "ms";
    }

    /** The recorder's log. */
    public static class Logger {
        public final java.util.List<String> lines = new java.util.ArrayList<>();

        public void log(String line) {
            lines.add(line);
            android.util.Log.d("Recorder", line);
        }
    }
}
