package chatui;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.ChannelPrivacyCallback;
import org.telegram.ui.ActionBar.AlertDialogParams;
import org.telegram.ui.Components.ValidatedTextField;

/**
 * The outcome of a value entered in a dialog (kind 6): the progress dialog closes; on success the
 * entry dialog closes too, on an error the field shows it and the keyboard reopens.
 */
public final class ResultRunnable implements ChannelPrivacyCallback, Runnable {
    public final AlertDialogParams progressDialog;
    public final AlertDialogParams dialog;
    public final ValidatedTextField field;
    public final int kind;

    public ResultRunnable(AlertDialogParams progressDialog, AlertDialogParams dialog, ValidatedTextField field, int kind) {
        this.progressDialog = progressDialog;
        this.dialog = dialog;
        this.field = field;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result, Object error) {
        progressDialog.dismiss();
        if (error == null) {
            if (dialog != null) {
                dialog.dismiss();
            }
            return;
        }
        field.setErrorText(String.valueOf(error));
        AndroidUtilities.showKeyboard(field);
    }

    /** Success without a result value. */
    @Override
    public void run() {
        onResult(null, null);
    }
}
