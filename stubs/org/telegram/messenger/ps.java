// Stand-in for a base messenger per-account store under its short name (ps): S1 records a chat's list
// for a dialog. The stand-in keeps the last list per dialog.
package org.telegram.messenger;

import java.util.ArrayList;
import java.util.HashMap;

public class ps {
    private static final ps[] instances = new ps[UserConfig.MAX_ACCOUNT_COUNT];

    public final HashMap<Long, ArrayList<?>> lists = new HashMap<>();

    public static synchronized ps a0(int account) {
        if (instances[account] == null) {
            instances[account] = new ps();
        }
        return instances[account];
    }

    public void S1(long dialogId, long chatId, ArrayList<?> list, Object extra) {
        lists.put(dialogId, list);
    }
}
