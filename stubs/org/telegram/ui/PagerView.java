// Stand-in for the base messenger's page switcher: shows one of its adapter's pages at a time; the listener hears each switch.
package org.telegram.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class PagerView extends FrameLayout {
    /** Gives the pages: how many, and the view of each. */
    public interface Adapter {
        int getItemCount();

        View createView(int position);
    }

    public final int kind;
    public final Object listener;
    private Adapter adapter;
    private View[] pages = new View[0];
    private int current;

    public PagerView(int kind, Context context, Object listener) {
        super(context);
        this.kind = kind;
        this.listener = listener;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        pages = new View[adapter.getItemCount()];
        for (int i = 0; i < pages.length; i++) {
            pages[i] = adapter.createView(i);
            if (pages[i] != null) {
                if (pages[i].getParent() instanceof android.view.ViewGroup) {
                    ((android.view.ViewGroup) pages[i].getParent()).removeView(pages[i]);
                }
                addView(pages[i], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        show(0);
    }

    private void show(int position) {
        current = position;
        for (int i = 0; i < pages.length; i++) {
            if (pages[i] != null) {
                pages[i].setVisibility(i == position ? VISIBLE : GONE);
            }
        }
        if (listener instanceof app.pager.PageChangeListener) {
            ((app.pager.PageChangeListener) listener).onPageSettled(1f, position);
        }
        if (listener instanceof paging.PageChangeListener) {
            ((paging.PageChangeListener) listener).onTransitionProgress(position, 1f, 1f, new paging.PageState(true, 1f));
        }
    }

    /** Switches to the page (the stand-in does not animate). */
    public void scrollToPosition(int position) {
        if (position >= 0 && position < pages.length) {
            show(position);
        }
    }

    /** scrollToPosition under another name. */
    public void setCurrentPage(int position) {
        scrollToPosition(position);
    }

    public int getCurrentPosition() {
        return current;
    }

    public View getCurrentView() {
        return current < pages.length ? pages[current] : null;
    }
}
