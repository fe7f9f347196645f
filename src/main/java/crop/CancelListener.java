package crop;

import android.content.DialogInterface;

import app.login.PhoneInputView;

import org.telegram.tgnet.ConnectionsManager;

/**
 * A progress dialog cancelled by the user. Kind 2: the phone input's lookup is called off, so the
 * input can be sent again.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final Object target;
    public final int kind;

    public CancelListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (kind == 2) {
            PhoneInputView view = (PhoneInputView) target;
            if (view.requestId != 0) {
                ConnectionsManager.getInstance(view.currentAccount).cancelRequest(view.requestId, true);
                view.requestId = 0;
            }
            view.requesting = false;
            view.progressDialog = null;
        }
    }
}
