package chatui;

import overlays.DialogVisibilityHost;

/** A media player and the overlay it plays under (absent when none). */
public class MediaPlayerHolder {
    public DialogVisibilityHost overlay;
    public Player player;

    /** The player: it can be paused and resumed. */
    public interface Player {
        void setPaused(boolean paused);
    }
}
