// Stand-in for androidx's LinearLayoutManager over the stand-in RecyclerView (rows stacked vertically, scrolled as one column).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public boolean stackFromEnd;

    public LinearLayoutManager(Context context) {
    }

    /** setStackFromEnd. */
    public void l1(boolean stackFromEnd) {
        // Only stored; rows still stack from the top, unlike androidx, which fills from the end.
        this.stackFromEnd = stackFromEnd;
    }

    /** findFirstVisibleItemPosition. */
    public int L0() {
        if (recyclerView == null) {
            return -1;
        }
        int top = recyclerView.getScrollY();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child.getBottom() > top) {
                return RecyclerView.R(child);
            }
        }
        return -1;
    }

    /** findLastVisibleItemPosition. */
    public int M0() {
        if (recyclerView == null) {
            return -1;
        }
        int bottom = recyclerView.getScrollY() + recyclerView.getHeight();
        int last = -1;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child.getTop() < bottom) {
                last = RecyclerView.R(child);
            }
        }
        return last;
    }

    /** findViewByPosition. */
    public View m(int position) {
        if (recyclerView == null) {
            return null;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (RecyclerView.R(child) == position) {
                return child;
            }
        }
        return null;
    }

    /** scrollToPositionWithOffset. */
    public void h1(int position, int offset) {
        // A position with no child view does nothing, where androidx scrolls to any adapter
        // position.
        View child = m(position);
        if (child != null) {
            recyclerView.scrollTo(0, Math.max(0, child.getTop() - offset));
        }
    }
}
