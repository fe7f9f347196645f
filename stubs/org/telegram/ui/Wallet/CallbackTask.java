// Stand-in for the base messenger's wallet task run from a scroll callback.
package org.telegram.ui.Wallet;

public class CallbackTask implements Runnable {
    public final Runnable action;

    public CallbackTask(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        if (action != null) {
            action.run();
        }
    }
}
