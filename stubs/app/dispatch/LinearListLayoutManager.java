// Stand-in for a relocated copy of androidx's LinearLayoutManager: rows stacked vertically.
package app.dispatch;

import androidx.recyclerview.widget.RecyclerView;

public class LinearListLayoutManager extends RecyclerView.LayoutManager {
    public LinearListLayoutManager() {
    }

    /** The adapter position of the last row shown, or -1 when none is. */
    public int findLastVisibleItemPosition() {
        if (recyclerView == null) {
            return -1;
        }
        int bottom = recyclerView.getScrollY() + recyclerView.getHeight();
        int last = -1;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            android.view.View child = recyclerView.getChildAt(i);
            if (child.getTop() < bottom) {
                last = RecyclerView.R(child);
            }
        }
        return last;
    }

    /** scrollToPositionWithOffset: the row at the position is shown offset pixels below the list's top, when it is there. */
    public void scrollToWithOffset(int position, int offset) {
        if (recyclerView == null) {
            return;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            android.view.View child = recyclerView.getChildAt(i);
            if (RecyclerView.R(child) == position) {
                recyclerView.scrollTo(0, child.getTop() - offset);
                return;
            }
        }
    }
}
