// Stand-in for the base messenger's paged results screen: how many results there are and whether more can load.
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class ResultsActivity extends BaseFragment {
    public boolean hasMore;
    public boolean loading;
    public int totalCount;

    /** Loads the next results; this stand-in has no server, so there are no more. */
    public void loadItems(boolean next) {
        hasMore = false;
    }
}
