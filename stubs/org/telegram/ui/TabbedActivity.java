// Stand-in for the base messenger's screen of tab pages under a header that scrolls away with the lists.
package org.telegram.ui;

import android.view.View;

import org.telegram.ui.ActionBar.BaseFragment;

public class TabbedActivity extends BaseFragment {
    public TabPage[] pages = new TabPage[0];
    /** The header above the pages (the action bar when none is set). */
    public View headerView;

    public static View getHeaderView(TabbedActivity activity) {
        return activity.headerView != null ? activity.headerView : activity.actionBar;
    }

    public static View getScrollHeader(TabbedActivity activity) {
        return getHeaderView(activity);
    }

    /** Moves the header up by the translation, and the pages with it. */
    public static void setHeaderTranslation(TabbedActivity activity, float translation) {
        getHeaderView(activity).setTranslationY(translation);
        for (TabPage page : activity.pages) {
            if (page != null) {
                page.setTranslationY(translation);
            }
        }
    }
}
