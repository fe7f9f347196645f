// Stand-in for the base messenger's chat action sheet row: its title and the action it runs.
package app.clicks;

public class ChatItem {
    public CharSequence title;
    public Runnable action;

    public ChatItem(CharSequence title, Runnable action) {
        this.title = title;
        this.action = action;
    }
}
