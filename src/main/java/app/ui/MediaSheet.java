package app.ui;

import android.app.Dialog;

/** A media picker sheet; it opens one dialog at a time ({@link #currentDialog}, null when none is open). */
public class MediaSheet {
    public Dialog currentDialog;
}
