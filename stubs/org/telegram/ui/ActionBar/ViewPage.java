// Stand-in for the base messenger's page of a paged list screen: a frame holding the page's list.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class ViewPage extends FrameLayout {
    public RecyclerView listView;

    public ViewPage(Context context) {
        super(context);
    }
}
