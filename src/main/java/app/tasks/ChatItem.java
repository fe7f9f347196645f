package app.tasks;

import android.content.Context;
import android.widget.TextView;

import org.telegram.tgnet.TLRPC;

/** A row showing a chat by its title. */
public class ChatItem extends TextView {
    public final TLRPC.Chat chat;

    public ChatItem(Context context, TLRPC.Chat chat) {
        super(context);
        this.chat = chat;
        setText(chat == null ? null : chat.title);
    }
}
