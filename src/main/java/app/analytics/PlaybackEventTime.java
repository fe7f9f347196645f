package app.analytics;

/** When a playback event happened (elapsed real time, ms). */
public final class PlaybackEventTime {
    public final long realtimeMs;

    public PlaybackEventTime(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
