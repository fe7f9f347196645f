// Stand-in for the app build's WebRTC Java-side initialiser (the native library is not loaded here).
package org.webrtc;

import android.content.Context;

public final class ChitgramWebRtc {
    private static volatile Context applicationContext;

    private ChitgramWebRtc() {
    }

    public static void initializeJavaSide(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    static Context getApplicationContext() {
        return applicationContext;
    }
}
