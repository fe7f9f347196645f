// Stand-in for a relocated credentials-library helper under its short name; hands on to g1.CancellationHelper.
package g1;

import android.os.CancellationSignal;

public final class c_2 {
    private c_2() {
    }

    /** True when the signal exists and was cancelled. */
    public static boolean a(CancellationSignal signal) {
        return CancellationHelper.isCancelled(signal);
    }
}
