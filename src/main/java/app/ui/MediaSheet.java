package app.ui;

import android.app.Dialog;

/** A media picker sheet; it opens one dialog at a time ({@link #currentDialog}, null when none is open). */
public class MediaSheet {
    public Dialog currentDialog;

    /** The request waiting for the sheet's answer, handed g(true) once the sheet closes. */
    public org.telegram.ui.rg0 pendingRequest;

    /** Closes the sheet: the dialog it has open is dismissed. */
    public void close(boolean animated, int x, int y, int delay, boolean force) {
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
    }
}
