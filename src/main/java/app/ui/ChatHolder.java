package app.ui;

/** A page editor row: the host that takes block clicks and the editor that takes edits, each through its listener. */
public class ChatHolder {
    public final ListenerSlot host = new ListenerSlot();
    public final ListenerSlot editor = new ListenerSlot();

    public static class ListenerSlot {
        public Object listener;
    }
}
