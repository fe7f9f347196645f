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
}
