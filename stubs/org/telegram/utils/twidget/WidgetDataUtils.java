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
}
