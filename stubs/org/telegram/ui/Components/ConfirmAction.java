// Stand-in for the base messenger's confirmed action: what runs once a confirmation is accepted.
package org.telegram.ui.Components;

public class ConfirmAction implements Runnable {
    private final Runnable action;

    public ConfirmAction(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        if (action != null) {
            action.run();
        }
    }
}
