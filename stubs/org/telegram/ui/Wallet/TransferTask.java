// Stand-in for the base messenger's wallet transfer step: sends the transfer to the server; once answered, the send dialog is done and the session is told of the transaction.
package org.telegram.ui.Wallet;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_wallet;

public class TransferTask implements Runnable {
    public final WalletAccount account;
    public final SendDialogState dialogState;
    public final TransferRequest request;
    public final TLRPC.User recipient;
    public final int account_index;
    public final WalletSession session;

    public TransferTask(WalletAccount account, String password, byte[] key, SendDialogState dialogState, WalletEngine2 engine, TransferRequest request, TLRPC.User recipient, int accountIndex, WalletSession session, TransferKeyboard keyboard, org.telegram.ui.ActionBar.Theme theme) {
        this.account = account;
        this.dialogState = dialogState;
        this.request = request;
        this.recipient = recipient;
        this.account_index = accountIndex;
        this.session = session;
    }

    @Override
    public void run() {
        TL_wallet.sendTransfer transfer = new TL_wallet.sendTransfer();
        transfer.user_id = recipient.id;
        transfer.amount = request.amount;
        transfer.comment = request.comment;
        ConnectionsManager.getInstance(account_index).sendRequest(transfer, (response, error) -> AndroidUtilities.runOnUiThread(() -> {
            dialogState.loading = false;
            if (!dialogState.finished) {
                dialogState.finished = true;
                if (dialogState.callback != null) {
                    dialogState.callback.onFinished();
                }
            }
            if (error == null && response instanceof TL_wallet.walletTransaction) {
                dialogState.dialog.dismiss();
                if (session.onTransaction != null) {
                    new DispatchRunnable(0, session.onTransaction, new TL_wallet.walletTransaction[] {(TL_wallet.walletTransaction) response}).run();
                }
            }
        }));
    }
}
