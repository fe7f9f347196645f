/*
 * Network callback that resumes a waiting coroutine with the response when that response is a
 * TL_messages_chatInviteImporters. A null response or one of any other type resumes it with null
 * instead.
 */
package app.chatinvite;

import jobs.CancellableContinuation;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

public final class ImportersResponseCallback implements RequestDelegate {
    public final CancellableContinuation continuation;

    public ImportersResponseCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void run(TLObject response, TLRPC.TL_error error) {
        CancellableContinuation continuation = this.continuation;
        TLRPC.TL_messages_chatInviteImporters importers =
                (response instanceof TLRPC.TL_messages_chatInviteImporters)
                        ? (TLRPC.TL_messages_chatInviteImporters) response : null;
        continuation.resumeWith(importers);
    }
}
