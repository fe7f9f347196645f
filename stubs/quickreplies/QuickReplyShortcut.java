// Stand-in for the base messenger's quick reply shortcut: its id and name.
package quickreplies;

public class QuickReplyShortcut {
    public int a;
    public String name;
}
