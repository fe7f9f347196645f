// Stand-in for the base messenger's video player holder: its playback speed.
package org.telegram.messenger.video;

public class VideoPlayerHolderBase {
    public float speed = 1f;

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
