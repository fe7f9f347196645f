// Stand-in for the base messenger's dialogs screen (t40) under the name a poll's voter list calls it: the screen it is shown from and its account.
package org.telegram.ui;

import android.app.Activity;

public class PollFragment extends t40 {
    /** The account the screen works in. */
    public static class AccountInfo {
        public int currentAccount;
    }

    public final org.telegram.ui.ActionBar.BaseFragment hostFragment;
    public final AccountInfo accountInfo = new AccountInfo();

    public PollFragment(org.telegram.ui.ActionBar.BaseFragment hostFragment) {
        this.hostFragment = hostFragment;
        this.accountInfo.currentAccount = hostFragment.getCurrentAccount();
    }

    public Activity getHostActivity() {
        return hostFragment.getParentActivity();
    }
}
