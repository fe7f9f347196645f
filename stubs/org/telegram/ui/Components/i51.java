// Stand-in for the base messenger's universal list view under its short name: a ListFragment.ListView
// whose adapter is also reachable as i3. In a sheet it takes its rows from a filler and hands taps and
// long presses on them to two handlers.
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class i51 extends ListFragment.ListView {
    /** The list's adapter (the same object as adapter). */
    public c51 i3;

    public i51(Context context) {
        super(context);
    }

    /** Lays the rows out (initLayout). */
    public void r1() {
        if (filler != null) {
            i3.O(false);
            return;
        }
        initLayout();
    }

    public boolean active = true;

    /** Turns the list on or off; a sheet's list turned on shows its rows again. */
    public void setActive(boolean active) {
        this.active = active;
        if (active && filler != null) {
            i3.O(false);
        }
    }

    private org.telegram.messenger.ChannelPrivacyCallback filler;
    private org.telegram.messenger.WindowInsetsListener onClick;
    private org.telegram.messenger.ItemClickListener onLongClick;

    /** A sheet's list: the filler gives its rows, a tap goes to onClick, a long press to onLongClick. */
    public i51(Context context, int currentAccount, int classGuid, boolean dialog, org.telegram.messenger.ChannelPrivacyCallback filler,
               org.telegram.messenger.WindowInsetsListener onClick, org.telegram.messenger.ItemClickListener onLongClick,
               org.telegram.ui.ActionBar.o6_2 resourcesProvider) {
        super(context);
        this.filler = filler;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        i3 = new c51((items, a) -> filler.onResult(items, a), this::showRows);
        adapter = i3;
    }

    private void showRows() {
        column.removeAllViews();
        ArrayList<ListItem> items = i3.items;
        for (int i = 0; i < items.size(); i++) {
            ListItem item = items.get(i);
            View row = i3.createRow(getContext(), item);
            if (row.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) row.getParent()).removeView(row);
            }
            final int position = i;
            if (onClick != null) {
                row.setOnClickListener(v -> onClick.run(item, v, position, 0f, 0f));
            }
            if (onLongClick != null) {
                row.setOnLongClickListener(v -> Boolean.TRUE.equals(onLongClick.onItemMenu(item, v, position, 0f, 0f)));
            }
            row.setTag(position);
            column.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /** The rows are laid out in the list's column; these give a row's holder and scroll to a row. */
    public recycler.ItemHolder T(View child) {
        int position = column.indexOfChild(child);
        return position < 0 ? null : new recycler.ItemHolder(child, position);
    }

    /** Scrolls so that the row at the position stands offset pixels below the top. */
    public class Scroller {
        public void scrollToPositionWithOffset(int position, int offset) {
            View row = position >= 0 && position < column.getChildCount() ? column.getChildAt(position) : null;
            scrollTo(0, Math.max(0, (row == null ? 0 : row.getTop()) - offset));
        }

        /** scrollToPositionWithOffset under its short name. */
        public void h1(int position, int offset) {
            scrollToPositionWithOffset(position, offset);
        }
    }

    public final Scroller layoutManager = new Scroller();
    /** The same scroller under its short name. */
    public final Scroller h3 = layoutManager;

    private final ArrayList<RecyclerView.OnScrollListener> scrollListeners = new ArrayList<>();
    public RecyclerView.ItemAnimator itemAnimator;

    /** addOnScrollListener under its short name: told of each scroll of the list. */
    public void j(RecyclerView.OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        itemAnimator = animator;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (RecyclerView.OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(null, l - oldl, t - oldt);
            listener.onScrollStateChanged(null, 0);
        }
    }

    /** The scrim drawn behind a row's popup menu: here the row itself. */
    public View createScrim(View row, boolean dim) {
        return row;
    }
}
