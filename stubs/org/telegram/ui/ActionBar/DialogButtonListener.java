// Stand-in for the base messenger's AlertDialog button listener under another name (same as AlertDialogClickListener).
package org.telegram.ui.ActionBar;

public interface DialogButtonListener extends AlertDialogClickListener {
}
