// Stand-in for the base messenger's privacy settings holder: the privacy rules per key, null until loaded from the server.
package org.telegram.messenger;

import android.util.SparseArray;

import java.util.ArrayList;

public class PrivacyController {
    private static final PrivacyController[] instances = new PrivacyController[UserConfig.MAX_ACCOUNT_COUNT];

    public final int currentAccount;
    private final SparseArray<ArrayList<Object>> rules = new SparseArray<>();

    private PrivacyController(int account) {
        currentAccount = account;
    }

    public static synchronized PrivacyController getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new PrivacyController(account);
        }
        return instances[account];
    }

    /** The rules of the privacy key, or null when they were not loaded. */
    public synchronized ArrayList getPrivacyRules(int key) {
        return rules.get(key);
    }

    public synchronized void setPrivacyRules(int key, ArrayList<Object> list) {
        rules.put(key, list);
    }
}
