// Stand-in for the base messenger's cancellable task: runs its action once.
package org.telegram.messenger;

public class CancelTask implements Runnable {
    private Runnable action;

    public CancelTask(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        Runnable a = action;
        action = null;
        if (a != null) {
            a.run();
        }
    }
}
