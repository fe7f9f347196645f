// Stand-in for a relocated credentials-library helper: whether a request's cancellation signal fired.
package g1;

import android.os.CancellationSignal;

public final class CancellationHelper {
    private CancellationHelper() {
    }

    /** True when the signal exists and was cancelled. */
    public static boolean isCancelled(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }
}
