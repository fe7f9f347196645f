// Stand-in for the relocated camera library's preview recorder: its state, the optional playback player, the result callback and the file cache.
package app.recorder;

import android.content.Context;
import app.player.PlayerBuilder;

public class PreviewRecorder {
    public interface Callback {
        void deliver(long elapsedMs, byte[] bytes);

        void onFailed(Exception error);
    }

    /** The cache the recorded files are kept in, and who is told of each. */
    public static class CacheHolder {
        public Object store;
        public Object listener;
    }

    public final Context context;
    public final Callback callback;
    public final CacheHolder cacheHolder = new CacheHolder();
    public int state;
    public byte[] pendingBytes;
    public boolean playbackEnabled;
    public Object playbackOptions;
    public PlayerBuilder.Player player;
    public long startedAt = android.os.SystemClock.elapsedRealtime();
    public boolean prepared;

    public PreviewRecorder(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void prepare() {
        prepared = true;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long elapsedMs() {
        return android.os.SystemClock.elapsedRealtime() - startedAt;
    }

    public void fail(Exception error) {
        state = 6;
        callback.onFailed(error);
    }
}
