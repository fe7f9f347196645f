/*
 * Routes a search-related network reply by `type`. Type 0 passes the number, flag, text and reply
 * directly to VoIPService.onRequestCompleted on the thread that delivered it. Type 1 posts a
 * SearchTask for a ChatSearchHost to the UI thread, and any other type posts one for a
 * SearchHostView. Both SearchTask branches carry the stored searchGlobal request, number, flag and
 * response.
 */
package org.telegram.messenger.voip;

import app.worker.SearchTask;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.ChatSearchHost;
import org.telegram.ui.Components.ChannelSearchHost;
import org.telegram.ui.Components.SearchHostView;

// org.telegram.messenger.voip.VoipSearchResponseHandler extends Object implements RequestDelegate
public final class VoipSearchResponseHandler implements RequestDelegate {
    // Selects which of the merged callbacks run() executes.
    public final int type;
    public final Object target;
    public final int number;
    public final boolean flag;
    public final Object payload;

    /**
     * Fixes type 0; the text is kept in payload and cast back to String in run().
     */
    public VoipSearchResponseHandler(int number, String text, VoIPService voIPService, boolean flag) {
        this.type = 0;
        this.target = voIPService;
        this.number = number;
        this.flag = flag;
        this.payload = text;
    }

    /**
     * The caller picks the type, and run() casts the stored request back to
     * TL_messages_searchGlobal in both non-zero branches.
     */
    public VoipSearchResponseHandler(ChannelSearchHost channelSearchHost, int number, TLRPC.TL_messages_searchGlobal searchRequest, boolean flag, int type) {
        this.type = type;
        this.target = channelSearchHost;
        this.number = number;
        this.payload = searchRequest;
        this.flag = flag;
    }

    @Override
    public final void run(TLObject response, TLRPC.TL_error error) {

        switch (this.type) {
            case 0:
                VoIPService.onRequestCompleted((VoIPService) this.target, this.number, this.flag, (String) this.payload, response, error);
                break;
            case 1:
                AndroidUtilities.runOnUIThread(new SearchTask((ChatSearchHost) this.target, this.number, (TLRPC.TL_messages_searchGlobal) this.payload, this.flag, response, 3));
                break;
            default:
                // Every type other than 0 and 1 lands here.
                AndroidUtilities.runOnUIThread(new SearchTask((SearchHostView) this.target, this.number, (TLRPC.TL_messages_searchGlobal) this.payload, this.flag, response, 4));
                break;
        }
    }
}
