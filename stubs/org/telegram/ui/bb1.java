// Stand-in for the base messenger's QR scanner screen: the chat it scans for (a) and whether it opened the next screen (K).
package org.telegram.ui;

import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.BaseFragment;

public class bb1 extends BaseFragment {
    public long a;
    public boolean K;

    public ActionBarLayout getParentLayout() {
        return parentLayout;
    }
}
