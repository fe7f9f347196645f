package app.config;

/** Playback settings of the media viewer. */
public final class PlaybackSettings {
    /** Whether videos play in a loop. */
    public static boolean loopEnabled;

    public static boolean isLoopEnabled() {
        return loopEnabled;
    }
}
