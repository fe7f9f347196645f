// Stand-in for the base messenger's per-account quick reply shortcuts: renames them by id.
package quickreplies;

import java.util.HashMap;

public class QuickReplyStore {
    private static final HashMap<Integer, QuickReplyStore> instances = new HashMap<>();

    public final HashMap<Integer, QuickReplyShortcut> shortcuts = new HashMap<>();

    public static synchronized QuickReplyStore f(int account) {
        QuickReplyStore store = instances.get(account);
        if (store == null) {
            store = new QuickReplyStore();
            instances.put(account, store);
        }
        return store;
    }

    /** Renames the shortcut with the id. */
    public void k(int shortcutId, String name) {
        QuickReplyShortcut shortcut = shortcuts.get(shortcutId);
        if (shortcut == null) {
            shortcut = new QuickReplyShortcut();
            shortcut.a = shortcutId;
            shortcuts.put(shortcutId, shortcut);
        }
        shortcut.name = name;
    }
}
