// Stand-in for the base messenger's dialog item listener: the dialog and the index of the item selected.
package org.telegram.ui.ActionBar;

public interface ButtonClickListener {
    void onItemSelected(AlertDialogParams dialog, int i);
}
