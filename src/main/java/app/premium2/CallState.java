package app.premium2;

import org.telegram.tgnet.TLRPC;

/** A request's state as a screen shows it: the error it ended with, if any. */
public class CallState {
    public TLRPC.TL_error error;

    public void onError(TLRPC.TL_error error) {
        this.error = error;
    }
}
