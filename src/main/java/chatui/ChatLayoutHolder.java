package chatui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The views of a chat screen: its container and its content, and whether a popup is shown over them. */
public class ChatLayoutHolder {
    public boolean popupVisible;
    public View containerView;
    public ContentView contentView;

    /** The chat's content view; needsRedraw asks it to redraw its cached layers on the next draw. */
    public static class ContentView extends FrameLayout {
        public boolean needsRedraw;

        public ContentView(Context context) {
            super(context);
        }
    }
}
