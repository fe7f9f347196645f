// Stand-in for the base messenger's UI thread poster.
package org.telegram.messenger;

public final class MainThread {
    private MainThread() {
    }

    public static void post(Runnable runnable) {
        AndroidUtilities.runOnUIThread(runnable);
    }
}
