// Stand-in for the base messenger's purchase screen: it keeps the billing result it was last given.
package org.telegram.ui;

import java.util.List;
import org.telegram.ui.ActionBar.BaseFragment;

public class PurchaseActivity extends BaseFragment {
    /** The billing result last loaded and the list that came with it. */
    public l5.d lastResult;
    public List<?> lastList;

    public void onDataLoaded(l5.d result, List<?> list) {
        lastResult = result;
        lastList = list;
    }
}
