// Stand-in for the base messenger's sticker sheet: its callback, reset entry and account.
package app.text;

import android.app.Dialog;
import android.content.Context;
import app.rows.ShareRunnable;
import org.telegram.messenger.SelectCallback;
import org.telegram.tgnet.TLRPC;

public class ShareSheet extends Dialog {
    public SelectCallback selectCallback;
    public TLRPC.Document resetDocument;
    public ShareRunnable onReset;
    public int currentAccount;

    public ShareSheet(Context context) {
        super(context);
    }
}
