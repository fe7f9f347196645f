// Stand-in for the base messenger's dialog button kind-switch listener: the button closes the dialog.
package app.dialogs;

import org.telegram.ui.ActionBar.u1_2;
import org.telegram.ui.ActionBar.x1_2;

public class ButtonClickListener implements u1_2 {
    public final int kind;

    public ButtonClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void g(x1_2 dialog, int which) {
        dialog.dismiss();
    }
}
