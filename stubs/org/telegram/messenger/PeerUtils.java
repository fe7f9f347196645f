// Stand-in for the base messenger's peer helper: the dialog id of a peer (users positive, chats and channels negative).
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class PeerUtils {
    public static long getPeerId(TLRPC.Peer peer) {
        if (peer == null) {
            return 0;
        }
        if (peer instanceof TLRPC.TL_peerUser) {
            return ((TLRPC.TL_peerUser) peer).user_id;
        }
        if (peer instanceof TLRPC.TL_peerChat) {
            return -((TLRPC.TL_peerChat) peer).chat_id;
        }
        if (peer instanceof TLRPC.TL_peerChannel) {
            return -((TLRPC.TL_peerChannel) peer).channel_id;
        }
        return 0;
    }
}
