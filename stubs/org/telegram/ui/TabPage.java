// Stand-in for the base messenger's tab page: its list and, on some tabs, a second list shown beside it.
package org.telegram.ui;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class TabPage extends FrameLayout {
    public RecyclerView listView;
    public RecyclerView secondaryListView;

    public TabPage(Context context) {
        super(context);
    }
}
