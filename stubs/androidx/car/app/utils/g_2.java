// Stand-in for a relocated copy of the car app library's remote helpers: running a host callback and reporting a failure.
package androidx.car.app.utils;

import android.util.Log;
import androidx.car.app.IOnDoneCallback;

public final class g_2 {
    private g_2() {
    }

    /** Runs the callback work; a failure is logged under the call's name. */
    public static void d(String name, Runnable work) {
        try {
            work.run();
        } catch (RuntimeException error) {
            Log.e("CarApp.Dispatch", "Host call failed: " + name, error);
        }
    }

    /** Tells the host the call failed. */
    public static void f(IOnDoneCallback callback, String name, Throwable error) {
        d(name + " onFailure", () -> callback.onFailure(name + ": " + error.getMessage()));
    }
}
