// Stand-in for the base messenger's profile screen.
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Components.ProfileTabsLayout;

public class ProfileActivity extends BaseFragment {
    public org.telegram.ui.Components.UndoView O;

    public ProfileTabsLayout tabsLayout;

    /** Lays the tabs out again after their content changed. */
    public void refreshTabs(boolean animated) {
        if (tabsLayout != null) {
            tabsLayout.requestLayout();
        }
    }

    public ProfileActivity() {
    }

    /** A profile given by its arguments (user_id, chat_id or username). */
    public ProfileActivity(android.os.Bundle args) {
        super(args);
    }

    /** A profile given by its arguments; the second argument (shared media preloaded elsewhere) is not used here. */
    public ProfileActivity(android.os.Bundle args, Object sharedMediaPreloader) {
        super(args);
    }
}
