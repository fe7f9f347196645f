// Stand-in for the base messenger's search host: the view that asked for a global search and shows its result.
package org.telegram.ui.Components;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

public interface ChannelSearchHost {
    void onSearchResult(int requestId, TLRPC.TL_messages_searchGlobal request, boolean flag, TLObject response);
}
