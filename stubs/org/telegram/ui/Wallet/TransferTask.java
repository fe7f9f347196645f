// Stand-in for the base messenger's wallet transfer step. No transfer is made here: the send dialog is
// told the attempt is over, as a refused transfer would be.
package org.telegram.ui.Wallet;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.tgnet.TLRPC;

public class TransferTask implements Runnable {
    public final WalletAccount account;
    public final SendDialogState dialogState;
    public final TransferRequest request;
    public final TLRPC.User recipient;
    public final int account_index;

    public TransferTask(WalletAccount account, String password, byte[] key, SendDialogState dialogState, WalletEngine2 engine, TransferRequest request, TLRPC.User recipient, int accountIndex, WalletSession session, TransferKeyboard keyboard, org.telegram.ui.ActionBar.Theme theme) {
        this.account = account;
        this.dialogState = dialogState;
        this.request = request;
        this.recipient = recipient;
        this.account_index = accountIndex;
    }

    @Override
    public void run() {
        AndroidUtilities.runOnUiThread(() -> {
            dialogState.loading = false;
            if (!dialogState.finished) {
                dialogState.finished = true;
                if (dialogState.callback != null) {
                    dialogState.callback.onFinished();
                }
            }
        });
    }
}
