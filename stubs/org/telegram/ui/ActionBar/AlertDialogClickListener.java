// Stand-in for the base messenger's AlertDialog button listener under another name.
package org.telegram.ui.ActionBar;

public interface AlertDialogClickListener {
    void onClick(AlertDialogParams dialog, int which);
}
