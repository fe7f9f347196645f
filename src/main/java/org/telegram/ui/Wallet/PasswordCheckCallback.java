/*
 * Handles the result of an asynchronous account lookup made during a send, and starts the transfer
 * only if the send is still valid. The constructor captures everything the transfer needs.
 * onResult reads obj as the account and obj2 as an error string. It then checks that the dialog is
 * still open, that the lookup succeeded, and that the session's password and key still equal the
 * captured ones. If all checks pass, it posts a TransferTask carrying a copy of the account onto
 * the background queue. A password or key mismatch finishes and dismisses the dialog; the other
 * failures only show an error on the fragment.
 */
package org.telegram.ui.Wallet;

import java.util.Arrays;

import org.telegram.messenger.ChannelPrivacyCallback;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.Utilities;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.BulletinFactory;
import org.telegram.ui.WalletFragment;

public final class PasswordCheckCallback implements ChannelPrivacyCallback {
    public final SendDialogState dialogState;
    public final WalletFragment fragment;
    public final WalletSession session;
    public final String password;
    public final byte[] key;
    public final TransferRequest transferRequest;
    public final TLRPC.User recipient;
    public final int accountIndex;
    public final TransferKeyboard keyboard;
    public final Theme actionBar;

    public PasswordCheckCallback(SendDialogState dialogState, WalletFragment fragment, WalletSession session, String str, byte[] keyBytes, TransferRequest transferRequest, TLRPC.User recipient, int accountIndex, TransferKeyboard transferKeyboard, Theme actionBar) {
        this.dialogState = dialogState;
        this.fragment = fragment;
        this.session = session;
        this.password = str;
        this.key = keyBytes;
        this.transferRequest = transferRequest;
        this.recipient = recipient;
        this.accountIndex = accountIndex;
        this.keyboard = transferKeyboard;
        this.actionBar = actionBar;
    }

    @Override
    public final void onResult(Object obj, Object obj2) {
        SendDialogState sendDialogState = this.dialogState;
        WalletFragment walletFragment = this.fragment;
        WalletSession walletSession = this.session;
        String str = this.password;
        byte[] keyBytes = this.key;
        TransferRequest request = this.transferRequest;
        TLRPC.User user = this.recipient;
        int requestAccount = this.accountIndex;
        TransferKeyboard transferKeyboard = this.keyboard;
        Theme toolbar = this.actionBar;
        WalletAccount account = (WalletAccount) obj;
        String str2 = (String) obj2;
        // Once the dialog has been dismissed, the result is dropped, so nothing is shown or sent
        // after the user has closed it.
        if (sendDialogState.dismissed) {
            return;
        }
        // A non-null error string wins even when an account also came back. With a null account
        // and a null error, showError receives null.
        if (account == null || str2 != null) {
            walletFragment.showError(str2);
            return;
        }
        // Password or key no longer match the session: report and close the dialog
        if (!str.equals(walletSession.getPassword()) || !Arrays.equals(keyBytes, walletSession.getKey())) {
            BulletinFactory.showError(LocaleController.getString(2131742912, null));
            sendDialogState.loading = false;
            // The finished flag makes onFinished fire at most once for this dialog state, even if
            // this path is reached again.
            if (!sendDialogState.finished) {
                sendDialogState.finished = true;
                sendDialogState.callback.onFinished();
            }
            if (sendDialogState.dismissed) {
                return;
            }
            sendDialogState.dialog.dismiss();
            return;
        }
        WalletEngine2 walletEngine2 = walletSession.engine;
        // Without an engine the transfer has nothing to run on, so only an error is shown and the
        // dialog is left open with its loading state unchanged.
        if (walletEngine2 == null) {
            walletFragment.showError(LocaleController.getString(2131742912, null));
            return;
        }
        WalletAccount account2 = account.copy();
        // The transfer runs off the main thread on Utilities.backgroundQueue. This callback does
        // not touch loading or the dialog on the success path.
        Utilities.backgroundQueue.postRunnable(new TransferTask(account2, str, keyBytes, sendDialogState, walletEngine2, request, user, requestAccount, walletSession, transferKeyboard, toolbar));
    }
}
