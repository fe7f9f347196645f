package app.premium2;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/**
 * An answer to a gift code's apply request, for its screen. Kind 1: the code was applied. Kind 0:
 * applying failed (the error's text is kept). Either way the screen stops loading.
 */
public final class ActionCallback {
    public final GiftCodeFragment fragment;
    public final int kind;

    public ActionCallback(GiftCodeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public void run(TLObject response, TLRPC.TL_error error) {
        fragment.giftState.setLoading(false);
        if (kind == 1) {
            fragment.giftState.status.applied = true;
            fragment.giftState.status.error = null;
        } else {
            fragment.giftState.status.error = error == null ? null : error.text;
        }
    }
}
