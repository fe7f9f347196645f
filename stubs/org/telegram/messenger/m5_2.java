// Stand-in: the base messenger's DialogObject under its short name.
package org.telegram.messenger;

public class m5_2 extends DialogObject {
    /** The dialog id of a peer. */
    public static long o(org.telegram.tgnet.TLRPC.Peer peer) {
        return MessageWrapper.peerId(peer);
    }

    /** DialogObject.isUserDialog. */
    public static boolean E(long dialogId) {
        return isUserDialog(dialogId);
    }

    /** Whether the dialog is a secret chat; this host has none. */
    public static boolean C(long dialogId) {
        return false;
    }

    /** The shown name of a user or a chat. */
    public static String m(org.telegram.tgnet.TLObject peer) {
        if (peer instanceof org.telegram.tgnet.TLRPC.User) {
            return UserObject.getUserName((org.telegram.tgnet.TLRPC.User) peer);
        }
        if (peer instanceof org.telegram.tgnet.TLRPC.Chat) {
            String title = ((org.telegram.tgnet.TLRPC.Chat) peer).title;
            return title == null ? "" : title;
        }
        return "";
    }

    /** DialogObject.isChatDialog. */
    public static boolean z(long dialogId) {
        return isChatDialog(dialogId);
    }

    /** DialogObject.isFolderDialogId: the folder bit set on a positive id. */
    public static boolean D(long dialogId) {
        return (dialogId & 0x2000000000000000L) != 0 && (dialogId & 0x8000000000000000L) == 0;
    }
}
