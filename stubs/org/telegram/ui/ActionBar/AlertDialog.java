// Stand-in for the base messenger's AlertDialog: a plain Android dialog. AlertDialogParams is the same class under another name.
package org.telegram.ui.ActionBar;

import android.app.Dialog;
import android.content.Context;

public class AlertDialog extends Dialog {
    public AlertDialog(Context context) {
        super(context);
    }
}
