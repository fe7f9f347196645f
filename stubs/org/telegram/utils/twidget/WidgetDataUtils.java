// Stand-in for the base messenger's widget data helpers: JSON data as text and the widget cache key.
package org.telegram.utils.twidget;

import org.telegram.tgnet.TLRPC;

public final class WidgetDataUtils {
    public static String toDataString(TLRPC.TL_dataJSON json) {
        return json == null ? null : json.data;
    }

    public static String buildCacheKey(int accountId, int botId, long peerId) {
        return accountId + "_" + botId + "_" + peerId;
    }

    /** The JSON data as text (toDataString under another name). */
    public static String parse(TLRPC.TL_dataJSON json) {
        return toDataString(json);
    }

    /** Gives the widget its chat data and public data. */
    public static void bind(WidgetMedia widget, String chatData, String publicData) {
        widget.chatData = chatData;
        widget.publicData = publicData;
    }
}
