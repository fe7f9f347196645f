// Stand-in for the base messenger's screen of list pages under a header that scrolls away with the list.
package org.telegram.ui;

import android.view.View;

import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.ViewPage;

public class SingleListActivity extends BaseFragment {
    public ViewPage[] pages = new ViewPage[0];
    /** The header above the pages (the action bar when none is set). */
    public View headerView;

    public static View getHeaderView(SingleListActivity activity) {
        return activity.headerView != null ? activity.headerView : activity.actionBar;
    }

    public static View getScrollHeader(SingleListActivity activity) {
        return getHeaderView(activity);
    }

    /** Moves the header up by the translation, and the pages with it. */
    public static void setHeaderTranslation(SingleListActivity activity, float translation) {
        getHeaderView(activity).setTranslationY(translation);
        for (ViewPage page : activity.pages) {
            if (page != null) {
                page.setTranslationY(translation);
            }
        }
    }
}
