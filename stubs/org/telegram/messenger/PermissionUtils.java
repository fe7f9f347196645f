// Stand-in for the base messenger's chat helper: whether a chat is public (has a username).
package org.telegram.messenger;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean isPublic(org.telegram.tgnet.TLRPC.Chat chat) {
        return chat != null && chat.username != null && !chat.username.isEmpty();
    }
}
