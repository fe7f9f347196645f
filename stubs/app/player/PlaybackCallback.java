// Stand-in for the relocated media library's analytics listener call: told of a player state at an event time.
package app.player;

import app.media.PlayerState;

public interface PlaybackCallback {
    void onEvent(Object eventTime, PlayerState state);
}
