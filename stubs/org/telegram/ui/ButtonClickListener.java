// Stand-in for the base messenger's dialog button listener (kind 29: the wallet phone change confirm); the dialog closes.
package org.telegram.ui;

import org.telegram.ui.ActionBar.u1_2;
import org.telegram.ui.ActionBar.x1_2;

public class ButtonClickListener implements u1_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ButtonClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void g(x1_2 dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
