// Stand-in for the base messenger's list view built on RecyclerView, laid out in a number of columns (spans).
package org.telegram.ui.Components;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerView2 extends RecyclerView {
    public int spanCount = 1;

    public RecyclerView2(Context context) {
        super(context);
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        requestLayout();
    }

    /** The list's scrolling helper; a disabled one leaves the list to plain scrolling. */
    public static class ScrollHelper {
        public boolean enabled = true;
    }

    public final ScrollHelper scrollHelper = new ScrollHelper();

    /** Set while the user's finger drives the scroll. */
    public boolean scrollingByUser;
}
