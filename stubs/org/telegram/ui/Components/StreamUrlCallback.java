// Stand-in for a relocated base messenger callback of the RTMP address request (kind 0): the sheet takes the new address and key, and the button ends loading.
package org.telegram.ui.Components;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

public final class StreamUrlCallback implements RequestDelegate {
    public final RtmpStreamSheet sheet;
    public final app.text.ActionButton button;
    public final int kind;

    public StreamUrlCallback(RtmpStreamSheet sheet, app.text.ActionButton button, int kind) {
        this.sheet = sheet;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void run(TLObject response, TLRPC.TL_error error) {
        AndroidUtilities.runOnUIThread(() -> {
            button.setLoading(false);
            if (response instanceof org.telegram.tgnet.tl.TL_phone.groupCallStreamRtmpUrl) {
                org.telegram.tgnet.tl.TL_phone.groupCallStreamRtmpUrl url = (org.telegram.tgnet.tl.TL_phone.groupCallStreamRtmpUrl) response;
                sheet.url = url.url;
                sheet.key = url.key;
            }
        });
    }
}
