// Stand-in for the base messenger's native call library bridge (no native code is loaded here).
package org.telegram.messenger.voip;

public class NativeInstance {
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
}
