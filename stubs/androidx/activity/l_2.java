// Stand-in for androidx.activity's Api33Impl under its relocated short name: hands on to the platform's back-invoked dispatcher.
package androidx.activity;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class l_2 {
    private l_2() {
    }

    /** A platform back callback that runs the action. */
    public static OnBackInvokedCallback a(Runnable action) {
        return action::run;
    }

    /** registerOnBackInvokedCallback. */
    public static void b(Object dispatcher, int priority, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
    }

    /** unregisterOnBackInvokedCallback. */
    public static void c(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
