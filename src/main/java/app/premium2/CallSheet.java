package app.premium2;

import android.app.Dialog;

/**
 * A call sheet: the dialog it is shown in; its close button dismisses that dialog.
 */
public class CallSheet {
    public Dialog dialog;
}
