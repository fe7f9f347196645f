// Stand-in for Play Billing's relocated logging helper: writes a line to the Android log.
package com.google.android.gms.internal.play_billing;

public final class u_2 {
    public static void h(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
