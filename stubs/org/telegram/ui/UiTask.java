// Stand-in for the base messenger's kind-switch UI runnable; kind 11 ends a stars purchase on its controller.
package org.telegram.ui;

import app.tasks.StarsController;

public class UiTask implements Runnable {
    public final StarsController controller;
    public final boolean success;
    public final String message;
    public final int kind;

    public UiTask(StarsController controller, boolean success, String message, int kind) {
        this.controller = controller;
        this.success = success;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 11) {
            controller.setLoading(false);
        }
    }
}
