package business;

import org.telegram.messenger.MessageWrapper;

/** One business quick reply: its shortcut id and name, its place in the list, its message count and top message. */
public class QuickReply {
    public int id;
    public String name;
    public int order;
    public int messagesCount;
    public int topMessageId;
    public MessageWrapper topMessage;
}
