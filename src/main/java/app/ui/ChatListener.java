package app.ui;

/** Told that a block was edited, with the position of the edit. */
public interface ChatListener {
    void onEdit(PageBlockHolder block, int position);

    /** Told the chat picked in a chat list (implemented by listeners of that kind). */
    default void onChatSelected(org.telegram.tgnet.TLRPC.Chat chat) {
    }
}
