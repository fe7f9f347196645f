// Stand-in for the base messenger's username helper: the public username of a user or chat.
package org.telegram.messenger;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

public final class UsernameUtils {
    private UsernameUtils() {
    }

    /** The public username of the user or chat, or null when it has none. */
    public static String getPublicUsername(TLObject peer) {
        if (peer instanceof TLRPC.User) {
            return ((TLRPC.User) peer).username;
        }
        if (peer instanceof TLRPC.Chat) {
            return ((TLRPC.Chat) peer).username;
        }
        return null;
    }
}
