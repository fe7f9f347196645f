// Stand-in for the base messenger's chat screen: shows which chat (and message) it was opened for.
package org.telegram.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.telegram.ui.ActionBar.BaseFragment;

public class ChatActivity extends BaseFragment {
    public ChatActivity(Bundle args) {
        super(args);
    }

    /** The chat with one user. */
    public static ChatActivity newInstance(long userId) {
        Bundle args = new Bundle();
        args.putLong("user_id", userId);
        return new ChatActivity(args);
    }

    public long getDialogId() {
        if (arguments == null) {
            return 0;
        }
        long chatId = arguments.getLong("chat_id", 0);
        return chatId != 0 ? -chatId : arguments.getLong("user_id", 0);
    }

    @Override
    public View createView(Context context) {
        TextView view = new TextView(context);
        int messageId = arguments == null ? 0 : arguments.getInt("message_id", 0);
        view.setText("chat " + getDialogId() + (messageId != 0 ? " message " + messageId : ""));
        fragmentView = view;
        return view;
    }
}
