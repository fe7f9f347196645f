// Stand-in for the base messenger's key of one message (its chat and id), for telling a message seen before.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

import java.util.Objects;

public final class ka_2 {
    private final long peerId;
    private final int id;

    public ka_2(TLRPC.Message message) {
        TLRPC.Peer peer = message.peer_id;
        this.peerId = peer == null ? 0 : peer.user_id != 0 ? peer.user_id : peer.chat_id != 0 ? -peer.chat_id : -peer.channel_id;
        this.id = message.id;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ka_2)) return false;
        ka_2 other = (ka_2) o;
        return peerId == other.peerId && id == other.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(peerId, id);
    }
}
