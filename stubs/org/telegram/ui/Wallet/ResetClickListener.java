// Stand-in for the base messenger's wallet dialog button listener (kind 6: the low-balance warning's confirm button); the dialog closes.
package org.telegram.ui.Wallet;

import org.telegram.ui.ActionBar.u1_2;
import org.telegram.ui.ActionBar.x1_2;

public class ResetClickListener implements u1_2 {
    public final WalletFragment fragment;
    public final int kind;

    public ResetClickListener(WalletFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void g(x1_2 dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
