// Stand-in for a base messenger dialog dismiss listener (short name q0); kind 5 forgets the dialog the chat input panel showed.
package org.telegram.ui.Components;

import android.content.DialogInterface;

public final class q0 implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public q0(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ((mk_2) target).W0 = null;
    }
}
