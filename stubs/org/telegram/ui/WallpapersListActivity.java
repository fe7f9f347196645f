// Stand-in for the base messenger's wallpapers list screen: the accounts it searches with.
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class WallpapersListActivity extends BaseFragment {
    public static int getAccountId(WallpapersListActivity activity) {
        return activity.getCurrentAccount();
    }

    public static int getChatAccountId(WallpapersListActivity activity) {
        return activity.getCurrentAccount();
    }
}
