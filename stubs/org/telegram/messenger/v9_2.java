// Stand-in for a base messenger per-account loader under its short name (v9_2): j(id, done) loads what id
// names and then runs done on the UI thread; the stand-in has nothing to load and runs done at once.
package org.telegram.messenger;

public class v9_2 {
    private static final v9_2[] instances = new v9_2[UserConfig.MAX_ACCOUNT_COUNT];

    public static synchronized v9_2 c(int account) {
        if (instances[account] == null) {
            instances[account] = new v9_2();
        }
        return instances[account];
    }

    public void j(long id, Runnable done) {
        if (done != null) {
            AndroidUtilities.runOnUIThread(done);
        }
    }
}
