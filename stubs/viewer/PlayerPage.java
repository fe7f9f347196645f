// Stand-in for the base messenger's media viewer page: its player and the playback speed kept for all pages.
package viewer;

public class PlayerPage {
    public static float playbackSpeed = 1f;
    public org.telegram.messenger.video.VideoPlayerHolderBase videoPlayer;
}
