// Stand-in for the base messenger's native call library bridge (no native code is loaded here).
package org.telegram.messenger.voip;

public class NativeInstance {
    public int lastSignalingState;
    public String lastSignalingData;

    /** Signaling data the native side produced. */
    public static void a(NativeInstance instance, int state, String data) {
        instance.lastSignalingState = state;
        instance.lastSignalingData = data;
    }

    private static volatile boolean webRtcGlobalsInitialized;

    /** Sets up the native WebRTC globals once. */
    public static synchronized void initWebRtcGlobals() {
        webRtcGlobalsInitialized = true;
    }

    /** Native Opus encoder factory handle (none without native code). */
    public static long createOpusAudioEncoderFactory() {
        return 0L;
    }

    /** Native Opus decoder factory handle (none without native code). */
    public static long createOpusAudioDecoderFactory() {
        return 0L;
    }

    /** A group of media sources (SSRCs) sent together, with their semantics. */
    public static class SsrcGroup {
        public String semantics;
        public int[] ssrcs;
    }

    /** What the call instance was told, in the order told (no native call runs here). */
    public boolean streamMode;
    public String joinPayload;
    public boolean microphoneMuted;
    public Object videoCapturer;
    public final java.util.ArrayList<String> incomingVideoEndpoints = new java.util.ArrayList<>();

    public void prepareForStream(boolean rtmp) {
        streamMode = true;
    }

    public void setJoinResponsePayload(String payload) {
        joinPayload = payload;
    }

    public void setMuteMicrophone(boolean muted) {
        microphoneMuted = muted;
    }

    public void activateVideoCapturer(Object capturer) {
        videoCapturer = capturer;
    }

    public void setupOutgoingVideoCreated(Object capturer) {
        videoCapturer = capturer;
    }

    public void addIncomingVideoOutput(int quality, String endpoint, SsrcGroup[] groups, Object sink, long peerId) {
        incomingVideoEndpoints.add(endpoint);
    }
}
