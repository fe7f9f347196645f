// Stand-in for the base messenger's request callback of MessagesController (kind 3: a browser settings change); the answer is kept.
package org.telegram.messenger;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

public class MessagesCallback implements RequestDelegate {
    public final MessagesController controller;
    public final int kind;
    public TLObject response;
    public TLRPC.TL_error error;

    public MessagesCallback(MessagesController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run(TLObject response, TLRPC.TL_error error) {
        this.response = response;
        this.error = error;
    }
}
