// Stand-in for WebRTC's AudioSource (no real capture).
package org.webrtc;

public class AudioSource extends MediaSource {
}
