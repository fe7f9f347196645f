// Stand-in for a base messenger task on a dialog: kind 10 dismisses it when it is still showing.
package org.telegram.ui;

import android.app.Dialog;

public final class DialogTask implements Runnable {
    public final Dialog dialog;
    public final int kind;

    public DialogTask(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10 && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
