// Stand-in for the base messenger's final group creation screen.
package org.telegram.ui;

import android.os.Bundle;

import org.telegram.ui.ActionBar.BaseFragment;

public class nn extends BaseFragment {
    public org.telegram.ui.Components.UndoView R3;
    public final ListScroller D0 = new ListScroller();
    public int scrolledMessage;

    public static class ListScroller {
        public int position;

        public void w0(int from, int position, Object extra) {
            this.position = position;
        }
    }

    /** Opens the messages in order. */
    public void qb(int messageId, java.util.ArrayList<?> messages, boolean animated, boolean highlight) {
        scrolledMessage = messageId;
    }

    /** Hides the undo bar's pending state. */
    public void k8() {
        if (R3 != null) {
            R3.setVisibility(android.view.View.GONE);
        }
    }

    public boolean Ia;

    public nn(Bundle args) {
        super(args);
    }

    /** The chat with the user. */
    public static nn ya(long userId) {
        android.os.Bundle args = new android.os.Bundle();
        args.putLong("user_id", userId);
        return new nn(args);
    }

    /** Whether the chat's menus were closed. */
    public boolean menusClosed;

    /** Closes the chat's open menus and popups. */
    public void S7(boolean animated) {
        menusClosed = true;
    }
}
