// Stand-in for the base messenger's chat search host: keeps the latest global search result.
package org.telegram.ui.Components;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

public class ChatSearchHost implements ChannelSearchHost {
    public int lastRequestId;
    public TLObject lastResponse;

    @Override
    public void onSearchResult(int requestId, TLRPC.TL_messages_searchGlobal request, boolean flag, TLObject response) {
        lastRequestId = requestId;
        lastResponse = response;
    }
}
