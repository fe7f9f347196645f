// Stand-in: the base messenger's ChatObject under its short name.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class u3_2 extends ChatObject {
    /** ChatObject.isChannel. */
    public static boolean T(TLRPC.Chat chat) {
        return isChannel(chat);
    }
}
