// Stand-in for the base messenger's group call message cell: its message and its delayed / error marks.
package groupcall;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class GroupCallMessageCell extends FrameLayout {
    /** The message shown: whether sending it is delayed or failed. */
    public static class Message {
        public boolean isSendDelayed;
        public boolean isSendError;
    }

    /** A mark shown next to the message. */
    public static class Indicator {
        public final View view;

        public Indicator(View view) {
            this.view = view;
        }

        public void setVisible(boolean visible, boolean animated) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public Message message;
    public final Indicator delayedIndicator;
    public final Indicator errorIndicator;

    public GroupCallMessageCell(Context context) {
        super(context);
        delayedIndicator = new Indicator(new View(context));
        errorIndicator = new Indicator(new View(context));
        addView(delayedIndicator.view);
        addView(errorIndicator.view);
    }
}
