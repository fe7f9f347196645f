/*
 * Holds one Runnable and forwards run to it.
 */
package app.tasks;

/** Runs the callback it was given. */
public class CallbackRunnable implements Runnable {
    public final Runnable callback;

    public CallbackRunnable(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // A null callback is allowed; run then does nothing.
        if (callback != null) {
            callback.run();
        }
    }
}
