// Stand-in for the base messenger's ChatObject: chat kind helpers.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class ChatObject {
    public static boolean isChannel(TLRPC.Chat chat) {
        return chat != null && (chat.broadcast || chat.megagroup || chat instanceof TLRPC.TL_channel);
    }

    /** The chat's public username, or null. */
    public static String getPublicUsername(TLRPC.Chat chat, boolean editable) {
        return chat == null ? null : chat.username;
    }

    /** Whether the own account has the admin right in the chat: as its creator or as an admin. */
    public static boolean hasAdminRight(int right, TLRPC.Chat chat) {
        return chat != null && (chat.creator || chat.admin_rights != null);
    }
}
