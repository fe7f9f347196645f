// Stand-in for the base messenger's widget request callback: keeps the result or error it was given.
package org.telegram.utils.twidget;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

public class WidgetCallback {
    public TLObject result;
    public TLRPC.TL_error error;

    public void onResult(TLObject result, TLRPC.TL_error error) {
        this.result = result;
        this.error = error;
    }
}
