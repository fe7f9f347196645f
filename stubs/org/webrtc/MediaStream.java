// Stand-in for WebRTC's MediaStream (plan-B streams; unused under unified plan).
package org.webrtc;

public class MediaStream {
    private final String id;

    public MediaStream(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
