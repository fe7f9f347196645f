package app.ui;

import android.app.Dialog;

/** A sheet that opens one dialog at a time ({@link #currentDialog}, null when none is open). */
public class DialogHostSheet {
    public Dialog currentDialog;
}
