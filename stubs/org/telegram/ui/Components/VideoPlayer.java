// Stand-in for the base messenger's video player: whether it plays and whether it was released.
package org.telegram.ui.Components;

public class VideoPlayer {
    public boolean playing;
    public boolean released;

    public void play() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    /** Releases the player; after runs once it is released (null: nothing). */
    public void release(Runnable after) {
        playing = false;
        released = true;
        if (after != null) {
            after.run();
        }
    }
}
