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
}
