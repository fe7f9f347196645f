// Stand-in for the base messenger's chat layout holder (the views of one chat screen).
package org.telegram.ui.Components;

public class ChatLayoutHolder {
    public ChatLayoutHolder() {
    }

    /** Shows the chat list's pending items (called from the folder tabs' subtitle); nothing to show in this host. */
    public void V0() {
    }

    /** Runs the chat list's action for the unread items (called from the folder tabs' subtitle); nothing to act on in this host. */
    public void W0() {
    }

    /** The object the layout belongs to (for the share sheet, its ChatOptions). */
    public Object target;

    public ChatLayoutHolder(Object target) {
        this.target = target;
    }
}
