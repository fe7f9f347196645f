// Stand-in for the base messenger's profile screen.
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Components.ProfileTabsLayout;

public class ProfileActivity extends BaseFragment {
    public ProfileTabsLayout tabsLayout;

    /** Lays the tabs out again after their content changed. */
    public void refreshTabs(boolean animated) {
        if (tabsLayout != null) {
            tabsLayout.requestLayout();
        }
    }
}
