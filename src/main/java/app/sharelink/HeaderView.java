package app.sharelink;

import android.content.Context;
import android.widget.TextView;

/** The share link screen's header: its text is read again on update. */
public class HeaderView extends TextView {
    /** Gives the header text. */
    public java.util.function.Supplier<CharSequence> textSource;

    public HeaderView(Context context) {
        super(context);
    }

    public void update() {
        if (textSource != null) {
            setText(textSource.get());
        }
    }
}
