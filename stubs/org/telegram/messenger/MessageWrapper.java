// Stand-in: the base messenger's MessageObject under another name.
package org.telegram.messenger;

public class MessageWrapper extends MessageObject {
    /** The dialog id of a peer: the user id, or the negated chat or channel id. */
    public static long peerId(org.telegram.tgnet.TLRPC.Peer peer) {
        if (peer == null) {
            return 0;
        }
        if (peer.user_id != 0) {
            return peer.user_id;
        }
        return -(peer.channel_id != 0 ? peer.channel_id : peer.chat_id);
    }


    public MessageWrapper() {
    }

    /** The message itself (messageOwner). */
    public org.telegram.tgnet.TLRPC.Message getMessage() {
        return messageOwner;
    }

    public MessageWrapper(int account, org.telegram.tgnet.TLRPC.Message message) {
        super(account, message);
    }

    public static long getDialogId(org.telegram.tgnet.TLRPC.Message message) {
        return MessageObject.getDialogId(message);
    }

    public MessageWrapper(int account, org.telegram.tgnet.TLRPC.Message message, boolean generateLayout, boolean checkMediaExists) {
        super(account, message, generateLayout, checkMediaExists);
    }

    /** Whether prepare() ran (the stand-in has no text layout to build). */
    public boolean prepared;

    /** Builds what the message needs before it is shown. */
    public void prepare() {
        prepared = true;
    }

    /** The game of a game message. */
    public org.telegram.tgnet.TLRPC.TL_game game;

    /** prepare() with whether the layout is built again. */
    public void prepareLayout(boolean force) {
        prepare();
    }

    /** The quick reply shortcut the message belongs to. */
    public int quickReplyId;
    public String quickReplyName;

    public void applyQuickReply(int id, String name) {
        quickReplyId = id;
        quickReplyName = name;
    }

    /** The forum topic of a message (its reply-to top id; 0 when none). */
    public static long getTopicId(int account, org.telegram.tgnet.TLRPC.Message message, boolean sureIsForum, boolean fromTopic) {
        return 0;
    }
}
