// Stand-in for the base messenger's wallet screen as the wallet package names it (the same screen as org.telegram.ui.WalletFragment): the wallet's password set to unlock it, then the balance, its transactions, sent transfers, and a send dialog (recipient, amount, password).
package org.telegram.ui.Wallet;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.AlertDialogParams;
import org.telegram.ui.Components.ListContent;

public class WalletFragment extends org.telegram.ui.WalletFragment {
    public final ListContent content = new ListContent();
    public final WalletSession session = WalletSession.current;
    private LinearLayout list;
    /** The transactions made, newest first. */
    public final java.util.ArrayList<org.telegram.tgnet.tl.TL_wallet.walletTransaction> transactions = new java.util.ArrayList<>();

    @Override
    public View createView(Context context) {
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        content.recycler.onRefresh = this::fill;
        session.onTransaction = transaction -> {
            transactions.add(0, transaction);
            fill();
        };
        fill();
        fragmentView = list;
        return list;
    }

    private void fill() {
        Context context = list.getContext();
        list.removeAllViews();
        if (session.engine == null) {
            row(context, "Set password", v -> showPasswordDialog(context));
            return;
        }
        row(context, "Balance " + WalletSession.formatAmount(session.getBalance(), false), null);
        row(context, "Send", v -> showSendDialog(context));
        row(context, session.backupEnabled ? "Backup on" : "Backup off", v -> showBackupDialog(context));
        for (org.telegram.tgnet.tl.TL_wallet.walletTransaction transaction : transactions) {
            row(context, WalletSession.formatAmount(-transaction.amount, true) + " " + transaction.address, null);
        }
    }

    private void row(Context context, String text, View.OnClickListener listener) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setPadding(16, 24, 16, 24);
        row.setOnClickListener(listener);
        list.addView(row);
    }

    private EditText field(LinearLayout layout, String hint, int type) {
        EditText field = new EditText(layout.getContext());
        field.setHint(hint);
        field.setInputType(type);
        layout.addView(field);
        return field;
    }

    /** The wallet's password is set here, and the session is unlocked with it and a new key. */
    private void showPasswordDialog(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText password = field(layout, "Password", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        AlertDialogParams dialog = new AlertDialogParams(context);
        dialog.setContentView(layout);
        TextView unlock = new TextView(context);
        unlock.setText("Unlock");
        unlock.setOnClickListener(v -> {
            byte[] key = new byte[32];
            new java.security.SecureRandom().nextBytes(key);
            session.unlock(password.getText().toString(), key, new WalletAccount());
            dialog.dismiss();
            fill();
        });
        layout.addView(unlock);
        dialog.show();
    }

    /** The send dialog: the recipient is looked up by username, then the password check decides. */
    private void showSendDialog(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText to = field(layout, "Username", InputType.TYPE_CLASS_TEXT);
        EditText amount = field(layout, "Amount", InputType.TYPE_CLASS_NUMBER);
        EditText password = field(layout, "Password", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        AlertDialogParams dialog = new AlertDialogParams(context);
        dialog.setContentView(layout);
        SendDialogState state = new SendDialogState();
        state.dialog = dialog;
        state.callback = () -> content.recycler.setRefreshing(true);
        dialog.setOnDismissListener(d -> state.dismissed = true);
        TextView send = new TextView(context);
        send.setText("Send");
        send.setOnClickListener(v -> {
            if (state.loading) {
                return;
            }
            state.loading = true;
            state.finished = false;
            TransferRequest request = new TransferRequest();
            request.amount = Long.parseLong("0" + amount.getText());
            String typed = password.getText().toString();
            TLRPC.TL_contacts_resolveUsername resolve = new TLRPC.TL_contacts_resolveUsername();
            resolve.username = to.getText().toString().trim();
            ConnectionsManager.getInstance(currentAccount).sendRequest(resolve, (response, error) -> {
                TLRPC.User recipient = response instanceof TLRPC.TL_contacts_resolvedPeer && !((TLRPC.TL_contacts_resolvedPeer) response).users.isEmpty() ? ((TLRPC.TL_contacts_resolvedPeer) response).users.get(0) : null;
                new PasswordCheckCallback(state, this, session, typed, session.getKey(), request, recipient, currentAccount, new TransferKeyboard(), null)
                        .onResult(recipient == null ? null : session.account, error == null ? null : error.text);
            });
        });
        layout.addView(send);
        dialog.show();
    }

    /** The backup toggle's dialog: checked turns the backup off, which the balance check may refuse. */
    private void showBackupDialog(Context context) {
        AlertDialogParams dialog = new AlertDialogParams(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        org.telegram.ui.Cells.CheckBoxCell cell = new org.telegram.ui.Cells.CheckBoxCell(context);
        cell.setText("Turn backup off", null, false, false, false);
        layout.addView(cell);
        TextView apply = new TextView(context);
        apply.setText("Apply");
        apply.setOnClickListener(v -> new BalanceCheckClickListener(this, cell, session, session.disableBackupMinimum).onClick(dialog, android.content.DialogInterface.BUTTON_POSITIVE));
        layout.addView(apply);
        dialog.setContentView(layout);
        dialog.show();
    }
}
