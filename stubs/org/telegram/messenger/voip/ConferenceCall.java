// Stand-in for the base messenger's conference call: the chain blocks the server answered, kept in order.
package org.telegram.messenger.voip;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_phone;

public class ConferenceCall {
    /** Answers to getGroupCallChainBlocks, in arrival order (errors are not kept). */
    public final ArrayList<TLObject> chainBlocks = new ArrayList<>();
    public TLRPC.TL_error lastError;

    /** One answer to a chain-blocks request: kept, or its error noted. */
    public static void onChainBlocksResponse(long id, AtomicBoolean done, AtomicInteger pending, ConferenceCall call, TLObject response, TLRPC.TL_error error, TL_phone.getGroupCallChainBlocks request) {
        if (error != null) {
            call.lastError = error;
        } else if (response != null) {
            call.chainBlocks.add(response);
        }
    }
}
