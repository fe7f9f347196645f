// Stand-in for the base messenger's AlertDialog button listener under another name (same as AlertDialogClickListener).
package org.telegram.ui.ActionBar;

public interface DialogButtonListener extends AlertDialogClickListener {
    /** A click on the button, under the name some listeners give it. */
    default void onDialogAction(AlertDialogParams dialog, int which) {
    }

    @Override
    default void onClick(AlertDialogParams dialog, int which) {
        onDialogAction(dialog, which);
    }
}
