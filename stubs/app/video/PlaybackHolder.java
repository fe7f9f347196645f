// Stand-in for the relocated media library's holder of the player it forwards to.
package app.video;

public class PlaybackHolder {
    public Object source;

    public PlaybackHolder(Object source) {
        this.source = source;
    }
}
