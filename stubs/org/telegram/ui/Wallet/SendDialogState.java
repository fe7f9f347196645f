// Stand-in for the base messenger's state of the wallet send dialog: the dialog, its flags and its finish callback.
package org.telegram.ui.Wallet;

import android.app.Dialog;

public class SendDialogState {
    public Dialog dialog;
    public boolean dismissed;
    public boolean loading;
    public boolean finished;
    public FinishCallback callback;

    // Stand-in for the callback told once the send dialog is done.
    public interface FinishCallback {
        void onFinished();
    }
}
