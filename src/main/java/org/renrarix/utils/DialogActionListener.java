/*
 * Routes a button click on an AlertDialogParams to one of two actions, chosen by mode. Mode 0
 * passes both the dialog captured at construction and the dialog that was clicked to
 * DemoNumber.onDialogButton. Any other mode acts only on the captured dialog.
 */
package org.renrarix.utils;

import android.content.DialogInterface;

import org.telegram.ui.ActionBar.AlertDialogButtonListener;
import org.telegram.ui.ActionBar.AlertDialogParams;

public final class DialogActionListener implements AlertDialogButtonListener {

    public final int mode;
    public final AlertDialogParams dialog;

    public DialogActionListener(AlertDialogParams dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    private final void onAction(AlertDialogParams dialog, int which) {
        switch (this.mode) {
            case 0: {
                DemoNumber.onDialogButton(this.dialog, dialog, which);
                return;
            }
            default: {
                AlertDialogParams alertDialogParams = this.dialog;
                // The cancel listener, when set, is called before dismiss. It gets the captured
                // dialog rather than the clicked one, so both steps act on the same dialog.
                DialogInterface.OnCancelListener onCancelListener = alertDialogParams.onCancelListener;
                if (onCancelListener != null) {
                    onCancelListener.onCancel(alertDialogParams);
                }
                alertDialogParams.dismiss();
                return;
            }
        }
    }

    @Override
    public final void onClick(AlertDialogParams dialogParams, int i) {
        onAction(dialogParams, i);
    }
}
