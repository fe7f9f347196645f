// Stand-in for the relocated camera library's video preview controller: its handler, timer, log, start time, file cache and listener.
package app.preview;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.logging.Logger;
import org.telegram.ui.Components.FileEntryCache;

public class VideoPreviewController {
    public interface Listener {
        void onSnapshot(long durationMs);

        void onSnapshotFailed(Exception error);
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Logger logger = Logger.getLogger("VideoPreview");
    public final FileEntryCache cache = new FileEntryCache();
    public long startedAt = SystemClock.elapsedRealtime();
    public boolean timerRunning = true;
    public Listener listener;

    public void stopTimer() {
        timerRunning = false;
    }

    public static long elapsedSince(long start) {
        return SystemClock.elapsedRealtime() - start;
    }
}
