// Stand-in for the base messenger's view that hands the scroll events of a list it hosts on to its own listener.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollForwardingView extends FrameLayout {
    public RecyclerView.OnScrollListener scrollListener;

    public ScrollForwardingView(Context context) {
        super(context);
    }
}
