// Stand-in for WebRTC's MediaSource: a source of audio or video that can be disposed.
package org.webrtc;

public class MediaSource {
    private boolean disposed;

    public void dispose() {
        disposed = true;
    }

    boolean isDisposed() {
        return disposed;
    }
}
