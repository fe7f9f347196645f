// Stand-in for the base messenger's chat view listener: it knows the context of the chat it listens to.
package app.chat;

import android.content.Context;

public class ChatListener {
    public Context context;

    public ChatListener(Context context) {
        this.context = context;
    }
}
