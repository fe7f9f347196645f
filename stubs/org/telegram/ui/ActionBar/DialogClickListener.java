// Stand-in for the base messenger's alert button callback that is handed the dialog and the button.
package org.telegram.ui.ActionBar;

public interface DialogClickListener {
    void dismissDialog(AlertDialogParams dialog, int which);
}
