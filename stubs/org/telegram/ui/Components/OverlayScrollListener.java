// Stand-in for the base messenger's scroll listener lambdas under one name: the target view is redrawn as the list scrolls.
package org.telegram.ui.Components;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OverlayScrollListener extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public OverlayScrollListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (target instanceof View) {
            ((View) target).invalidate();
        }
    }
}
