// Stand-in for the base messenger's per-account store of dialog settings: one entry per dialog and a default one.
package org.telegram.messenger;

import java.util.HashMap;

public class AccountDataStore {
    private static final AccountDataStore[] instances = new AccountDataStore[UserConfig.MAX_ACCOUNT_COUNT];

    public static synchronized AccountDataStore getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new AccountDataStore();
        }
        return instances[account];
    }

    /** The settings of one dialog (dialogId 0: the default). */
    public static class Entry {
        public final long dialogId;

        public Entry(long dialogId) {
            this.dialogId = dialogId;
        }
    }

    private final HashMap<Long, Entry> entries = new HashMap<>();

    public synchronized Entry getForDialog(long dialogId) {
        Entry entry = entries.get(dialogId);
        if (entry == null) {
            entry = new Entry(dialogId);
            entries.put(dialogId, entry);
        }
        return entry;
    }

    public Entry getDefault() {
        return getForDialog(0);
    }
}
