package app.util;

import android.os.IBinder;

/**
 * Proxy of a remote image labeler.
 */
public class r0_2 extends b8.a_2 {
    public r0_2(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
