package app.worker;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.ChannelSearchHost;

/**
 * Hands a global search response to the host that asked for it, on the thread that runs it (the
 * UI thread). Kind 3 comes from a chat search host, kind 4 from a search view.
 */
public final class SearchTask implements Runnable {
    public final int kind;
    public final ChannelSearchHost host;
    public final int requestId;
    public final TLRPC.TL_messages_searchGlobal request;
    public final boolean flag;
    public final TLObject response;

    public SearchTask(ChannelSearchHost host, int requestId, TLRPC.TL_messages_searchGlobal request, boolean flag, TLObject response, int kind) {
        this.kind = kind;
        this.host = host;
        this.requestId = requestId;
        this.request = request;
        this.flag = flag;
        this.response = response;
    }

    @Override
    public void run() {
        host.onSearchResult(requestId, request, flag, response);
    }
}
