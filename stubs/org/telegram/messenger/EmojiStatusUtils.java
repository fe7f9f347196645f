// Stand-in for the base messenger's emoji status helpers.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class EmojiStatusUtils {
    /** The custom emoji document of a status (0 when it has none). */
    public static long getDocumentId(TLRPC.EmojiStatus status) {
        return status instanceof TLRPC.TL_emojiStatus ? ((TLRPC.TL_emojiStatus) status).document_id : 0;
    }
}
