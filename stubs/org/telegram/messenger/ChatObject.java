// Stand-in for the base messenger's ChatObject: chat kind helpers.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class ChatObject {
    public static boolean isChannel(TLRPC.Chat chat) {
        return chat != null && (chat.broadcast || chat.megagroup || chat instanceof TLRPC.TL_channel);
    }
}
