// Stand-in for the base messenger's search view: keeps the latest global search result.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.FrameLayout;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

public class SearchHostView extends FrameLayout implements ChannelSearchHost {
    public int lastRequestId;
    public TLObject lastResponse;

    public SearchHostView(Context context) {
        super(context);
    }

    @Override
    public void onSearchResult(int requestId, TLRPC.TL_messages_searchGlobal request, boolean flag, TLObject response) {
        lastRequestId = requestId;
        lastResponse = response;
    }
}
