package app.premium2;

import android.content.Context;

import org.telegram.ui.ActionBar.AlertDialog;

/**
 * An alert its own button dismisses.
 */
public class DismissableAlert extends AlertDialog {
    public DismissableAlert(Context context) {
        super(context);
    }
}
