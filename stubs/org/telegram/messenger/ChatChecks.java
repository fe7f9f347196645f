// Stand-in: the base messenger's ChatObject under another name (chat kind and rights checks).
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class ChatChecks extends ChatObject {
    public static boolean isChannel(TLRPC.Chat chat) {
        return ChatObject.isChannel(chat);
    }

    /** Whether this account may take the admin action in the chat: it made the chat or holds admin rights there. */
    public static boolean hasRights(int action, TLRPC.Chat chat) {
        return chat != null && (chat.creator || chat.admin_rights != null);
    }

    /** Whether this account may post in the chat: a member of a group, or an admin of a broadcast channel. */
    public static boolean canWrite(TLRPC.Chat chat) {
        if (chat == null || chat.left || chat.kicked) {
            return false;
        }
        return !(chat.broadcast && !chat.megagroup) || hasRights(0, chat);
    }

    public static boolean isRestricted(TLRPC.Chat chat) {
        return chat != null && chat.restricted;
    }

    /** Whether this account is in the chat. */
    public static boolean isParticipant(TLRPC.Chat chat) {
        return chat != null && !chat.left && !chat.kicked;
    }

    /** Whether the chat can be looked into without joining: it is public. */
    public static boolean canPreview(TLRPC.Chat chat) {
        return chat != null && chat.username != null && !chat.username.isEmpty();
    }

    /** Whether the chat is public (it has a username), so anyone may open it. */
    public static boolean isOpenChat(TLRPC.Chat chat) {
        return canPreview(chat);
    }

    /** Whether this account is in the chat (isParticipant under another name). */
    public static boolean isJoinedChat(TLRPC.Chat chat) {
        return isParticipant(chat);
    }

    public static boolean isForum(TLRPC.Chat chat) {
        return chat != null && chat.forum;
    }

    /** Whether the chat may be linked to a community at once: this account may manage it. */
    public static boolean isLinkable(TLRPC.Chat chat) {
        return chat != null && (chat.creator || chat.admin_rights != null);
    }

    /** Whether this account may take the admin action in the chat (hasRights under another name). */
    public static boolean canDoAdminAction(int action, TLRPC.Chat chat) {
        return hasRights(action, chat);
    }

    /** canDoAdminAction under another name. */
    public static boolean canDoAction(int action, TLRPC.Chat chat) {
        return hasRights(action, chat);
    }

    /** Whether a forum opens as one chat instead of its topics list (the stand-in's forums always show their topics). */
    public static boolean opensAsChat(TLRPC.Chat chat) {
        return false;
    }
}
