// Stand-in for the base messenger's wallet sheet dismiss listener (kind 1: the sheet for a user closed); the user is kept.
package org.telegram.ui.Wallet;

import android.content.DialogInterface;

import org.telegram.tgnet.TLRPC;

public class UserDismissListener implements DialogInterface.OnDismissListener {
    public final TLRPC.User user;
    public final int kind;
    public boolean dismissed;

    public UserDismissListener(TLRPC.User user, int kind) {
        this.user = user;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dismissed = true;
    }
}
