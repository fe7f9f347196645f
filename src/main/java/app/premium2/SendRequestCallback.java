package app.premium2;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/**
 * The answer to a request, handed on the UI thread to onDone when the server accepted it and to
 * onError otherwise. Kind 0: a gift code's apply request.
 */
public final class SendRequestCallback implements RequestDelegate {
    public final ActionCallback onDone;
    public final ActionCallback onError;
    public final int kind;

    public SendRequestCallback(ActionCallback onDone, ActionCallback onError, int kind) {
        this.onDone = onDone;
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public void run(TLObject response, TLRPC.TL_error error) {
        AndroidUtilities.runOnUIThread(() -> {
            if (error == null) {
                onDone.run(response, null);
            } else {
                onError.run(response, error);
            }
        });
    }
}
