// Stand-in for the base messenger's wallet task run from a scroll callback.
package org.telegram.ui.Wallet;

public class CallbackTask extends app.tasks.CallbackRunnable {
    public CallbackTask(Runnable action) {
        super(action);
    }
}
