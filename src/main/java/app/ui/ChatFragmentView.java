package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list view of a chat-like page editor.
 */
public class ChatFragmentView extends RecyclerView {
    public ChatFragmentView(Context context) {
        super(context);
    }
}
