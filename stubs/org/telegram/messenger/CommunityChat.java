// Stand-in for the base messenger's chat of a community: the chat and its peer id.
package org.telegram.messenger;

public class CommunityChat {
    public final org.telegram.tgnet.TLRPC.Chat chat;

    public CommunityChat(org.telegram.tgnet.TLRPC.Chat chat) {
        this.chat = chat;
    }

    public long getPeerId() {
        return -chat.id;
    }
}
