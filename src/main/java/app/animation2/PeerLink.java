package app.animation2;

/** A link to a peer (user ids non-negative, chats negated), optionally to one of its messages. */
public class PeerLink {
    public Long peerId;
    public Integer messageId;
    public boolean openMessage;
}
