// Stand-in: the base messenger's ChatObject under its short name.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class u3_2 extends ChatObject {
    /** ChatObject.isChannel. */
    public static boolean T(TLRPC.Chat chat) {
        return isChannel(chat);
    }

    /** Whether the chat is a broadcast channel (not a group). */
    public static boolean V(TLRPC.Chat chat) {
        return isChannel(chat) && !chat.megagroup;
    }

    /** Whether the own account may do the admin action in the chat: as its creator or as an admin. */
    public static boolean v(int action, TLRPC.Chat chat) {
        return chat != null && (chat.creator || chat.admin_rights != null);
    }

    /** ChatObject.isNotInChat: unknown, left, kicked or deactivated. */
    public static boolean r0(TLRPC.Chat chat) {
        return chat == null || chat.left || chat.kicked || chat.deactivated;
    }

    /** ChatObject.hasAdminRights: the creator or an admin. */
    public static boolean M(TLRPC.Chat chat) {
        return chat != null && (chat.creator || chat.admin_rights != null);
    }
}
