// Stand-in for a relocated media library kind-switch runnable: kind 26 tells the listener of the player state.
package app.analytics;

import app.media.PlayerState;
import app.player.PlaybackCallback;

public class AnalyticsTask implements Runnable {
    public final Object eventTime;
    public final PlayerState state;
    public final PlaybackCallback callback;
    public final int kind;

    public AnalyticsTask(Object eventTime, PlayerState state, PlaybackCallback callback, int kind) {
        this.eventTime = eventTime;
        this.state = state;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onEvent(eventTime, state);
        }
    }
}
