// Stand-in for the relocated media library's player: the implementation with its state and analytics collector.
package app.player;

import app.media.PlayerState;
import app.source.PlaybackSource;

public class PlayerWrapper implements PlaybackSource {
    public final Impl impl = new Impl();

    public static class Impl {
        public PlayerState currentState;
        public final Analytics analytics = new Analytics();
    }

    /** Sends each event to its listeners at once. */
    public static class Analytics {
        public long eventCount;

        public Object currentEventTime() {
            return android.os.SystemClock.elapsedRealtime();
        }

        public void sendEvent(Object eventTime, int eventId, Runnable event) {
            eventCount++;
            event.run();
        }
    }
}
