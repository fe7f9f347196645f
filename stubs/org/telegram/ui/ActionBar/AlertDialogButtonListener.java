// Stand-in for the base messenger's AlertDialog button listener under a longer name: the dialog and the button (-1 positive, -2 negative).
package org.telegram.ui.ActionBar;

public interface AlertDialogButtonListener {
    void onClick(AlertDialogParams dialog, int which);
}
