// Stand-in for the base messenger's sticker pick callback: the inline result (or null), the document and whether it came from the top list.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public interface SelectCallback {
    void onSelected(Object inlineResult, TLRPC.Document document, Boolean fromList);
}
