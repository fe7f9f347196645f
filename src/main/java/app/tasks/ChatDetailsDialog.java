/*
 * Builds a dialog whose only content is a padded text view showing the chat's title above its
 * participant count.
 */
package app.tasks;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.tgnet.TLRPC;

/** A dialog with a chat's details: its title and member count. */
public class ChatDetailsDialog extends Dialog {
    public final TLRPC.Chat chat;

    public ChatDetailsDialog(Context context, TLRPC.Chat chat) {
        super(context);
        this.chat = chat;
        TextView text = new TextView(context);
        int pad = AndroidUtilities.dp(24);
        text.setPadding(pad, pad, pad, pad);
        // A null chat gives empty text; otherwise title and count sit on two lines.
        text.setText(chat == null ? "" : chat.title + "\n" + chat.participants_count);
        setContentView(text);
    }
}
