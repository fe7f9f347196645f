// Stand-in for the base messenger's chat view that shows a time (update sets it).
package app.ui;

import android.content.Context;
import android.widget.TextView;

public class ChatView extends TextView {
    public long time;

    public ChatView(Context context) {
        super(context);
    }

    public void update(long time) {
        this.time = time;
        setText(String.valueOf(time));
    }
}
