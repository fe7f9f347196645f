// Stand-in for the base messenger's AlertDialog button listener under a longer name: the dialog and the button (-1 positive, -2 negative).
package org.telegram.ui.ActionBar;

public interface AlertDialogButtonListener extends u1_2 {
    /** The dialog's button callback under its short name hands on here. */
    @Override
    default void g(x1_2 dialog, int which) {
        onClick(dialog, which);
    }

    void onClick(AlertDialogParams dialog, int which);
}
