package app.ui;

/**
 * Rebuilds the page editor's rows from its block holders.
 */
public class BlocksAdapter {
    /** Shows the text on the row of the i-th block, when that row is a text view on screen. */
    public void setItemText(int index, CharSequence text) {
        if (index < 0 || index >= view.blockHolders.size()) {
            return;
        }
        android.view.View row = view.findViewForBlock(view.blockHolders.get(index));
        if (row instanceof android.widget.TextView) {
            ((android.widget.TextView) row).setText(text);
        }
    }

    /** Redraws the rows from one index to the other, both included. */
    public void notifyRangeChanged(int from, int to) {
        for (int i = Math.max(0, from); i <= to && i < view.blockHolders.size(); i++) {
            view.updateBlock(view.blockHolders.get(i));
        }
    }


    public final ChatFragmentView view;

    public BlocksAdapter(ChatFragmentView view) {
        this.view = view;
    }

    /** Drops the rows of removed blocks and lays the list out again. */
    public void updateItems(boolean animated) {
        for (int i = view.getChildCount() - 1; i >= 0; i--) {
            Object tag = view.getChildAt(i).getTag();
            if (tag instanceof PageBlockHolder && !view.blockHolders.contains(tag)) {
                view.removeViewAt(i);
            }
        }
        view.requestLayout();
        view.invalidate();
    }
}
