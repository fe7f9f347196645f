package listeners;

import org.telegram.ui.ActionBar.u1_2;
import org.telegram.ui.ActionBar.x1_2;

/** The cancel button of a dialog: closes the dialog it belongs to. */
public final class CancelListener implements u1_2 {
    public final int kind;

    public CancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void g(x1_2 dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
