// Stand-in: the base messenger's AlertDialog under another name; its state lives in AlertDialog.
package org.telegram.ui.ActionBar;

import android.content.Context;

public class AlertDialogParams extends AlertDialog {
    public AlertDialogParams(Context context) {
        super(context);
    }
}
