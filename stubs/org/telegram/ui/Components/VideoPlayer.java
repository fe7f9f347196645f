// Stand-in for the base messenger's video player: duration, position, looping, released state.
package org.telegram.ui.Components;

public class VideoPlayer {
    /** -9223372036854775807 (C.TIME_UNSET) until the duration is known. */
    public long duration = -9223372036854775807L;
    public long position;
    public boolean looping;
    public boolean released;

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
