// Stand-in for WebRTC's EglBase factory under its short name.
package org.webrtc;

public final class e_2 {
    private e_2() {
    }

    /** A new shared rendering context (EglBase.create). */
    public static EglBase b() {
        return EglBase.create();
    }
}
