// Stand-in for a base messenger dialog button listener (short name b3_2); kind 10 is a plain cancel button that closes the dialog.
package org.telegram.ui.Components;

import org.telegram.ui.ActionBar.u1_2;
import org.telegram.ui.ActionBar.x1_2;

public final class b3_2 implements u1_2 {
    public final int kind;

    public b3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void g(x1_2 dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
