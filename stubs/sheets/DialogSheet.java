// Stand-in for the base messenger's sheet that tracks the one dialog it shows (shownDialog) and is told when it closes.
package sheets;

import android.content.DialogInterface;

public class DialogSheet {
    public DialogInterface shownDialog;
    public int dismissedDialogs;

    public void onDialogDismissed() {
        dismissedDialogs++;
    }
}
