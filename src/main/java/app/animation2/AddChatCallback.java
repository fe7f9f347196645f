package app.animation2;

import app.braritor.BrariTorSheet;
import org.telegram.tgnet.TLRPC;

/**
 * The community add sheet's answer (kind 15): once the user confirms adding the picked chat, the
 * community sheet links it (joining it first when asked).
 */
public final class AddChatCallback implements Runnable, org.telegram.messenger.n20 {
    public final int kind;
    public final BrariTorSheet sheet;
    public final TLRPC.Chat chat;
    public boolean join;

    public AddChatCallback(int kind, BrariTorSheet sheet, TLRPC.Chat chat) {
        this.kind = kind;
        this.sheet = sheet;
        this.chat = chat;
    }

    /** The add sheet's answer: whether to join the chat as well. */
    @Override
    public void a(Object value) {
        join = Boolean.TRUE.equals(value);
        run();
    }

    @Override
    public void run() {
        sheet.selectChat(chat, sheet.dialogId, join);
    }
}
