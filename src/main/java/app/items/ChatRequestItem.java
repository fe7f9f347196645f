package app.items;

/** A chat's (negative dialog id) or bot's (positive) request to join a community, and who sent it. */
public class ChatRequestItem {
    public final long dialogId;
    public final long adminId;

    public ChatRequestItem(long dialogId, long adminId) {
        this.dialogId = dialogId;
        this.adminId = adminId;
    }

    /** The chat the request is for (the request's dialog id names it negated), when known. */
    public org.telegram.tgnet.TLRPC.Chat getChat() {
        return org.telegram.messenger.MessagesController.getInstance(org.telegram.messenger.UserConfig.selectedAccount).getChat(-dialogId);
    }
}
