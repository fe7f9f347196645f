// Stand-in for the base messenger's screen with a filterable list.
package org.telegram.ui;

import android.content.Context;
import android.view.View;

import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Components.RecyclerView2;

public class FilterListActivity extends BaseFragment {
    public RecyclerView2 listView;

    @Override
    public View createView(Context context) {
        listView = new RecyclerView2(context);
        fragmentView = listView;
        return listView;
    }
}
