// Stand-in for the base messenger's list view (a RecyclerView that reports item clicks).
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.telegram.ui.ActionBar.Theme;

public class RecyclerHost extends RecyclerView {
    private OnItemClickListener onItemClickListener;
    private OnScrollListener onScrollListener;
    public final Theme resourcesProvider;

    public RecyclerHost(Context context, Theme resourcesProvider) {
        super(context);
        this.resourcesProvider = resourcesProvider;
    }

    /** Prepares the list for use (nothing more to prepare here). */
    public void initialize() {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        wireClicks();
    }

    public void setOnScrollListener(OnScrollListener listener) {
        if (onScrollListener != null) {
            removeOnScrollListener(onScrollListener);
        }
        onScrollListener = listener;
        if (listener != null) {
            addOnScrollListener(listener);
        }
    }

    @Override
    protected void fill() {
        super.fill();
        wireClicks();
    }

    private void wireClicks() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = RecyclerView.R(child);
            if (onItemClickListener == null) {
                child.setOnClickListener(null);
            } else {
                child.setOnClickListener(v -> onItemClickListener.onItemClick(position, v));
            }
        }
    }

    /** addOnScrollListener under its short name. */
    public void j(OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    /** Scrolls so that the row at the position is at the top (smoothScrollToPosition). */
    public void y0(int position) {
        v0(position);
    }

    /** Scrolls so that the row at the position is at the top (scrollToPosition). */
    public void v0(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (RecyclerView.R(child) == position) {
                scrollTo(0, Math.max(0, child.getTop() - getPaddingTop()));
                return;
            }
        }
    }

    public void setFastScrollVisible(boolean visible) {
        setVerticalScrollBarEnabled(visible);
    }

    @Override
    public int computeVerticalScrollOffset() {
        return getScrollY();
    }
}
