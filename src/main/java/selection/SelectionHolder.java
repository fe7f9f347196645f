package selection;

import android.app.Dialog;

/** A selection screen part that opens one dialog at a time ({@link #dialog}, null when none is open). */
public class SelectionHolder {
    public Dialog dialog;
}
