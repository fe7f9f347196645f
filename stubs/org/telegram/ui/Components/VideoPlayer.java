// Stand-in for the base messenger's video player: whether it plays, duration, position, looping, released state.
package org.telegram.ui.Components;

public class VideoPlayer {
    public boolean playing;
    /** -9223372036854775807 (C.TIME_UNSET) until the duration is known. */
    public long duration = -9223372036854775807L;
    public long position;
    public boolean looping;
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

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public long getDuration() {
        return duration;
    }

    public void seekTo(long positionMs) {
        position = positionMs;
    }

    /** The HDR details of the stream, or null when it has none. */
    public app.text.HdrInfo getHdrInfo(app.text.HdrInfo reuse) {
        return reuse;
    }
}
