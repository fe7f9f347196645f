package app.items;

/** A chat's (negative dialog id) or bot's (positive) request to join a community, and who sent it. */
public class ChatRequestItem {
    public final long dialogId;
    public final long adminId;

    public ChatRequestItem(long dialogId, long adminId) {
        this.dialogId = dialogId;
        this.adminId = adminId;
    }
}
