package app.ui;

/**
 * Rebuilds the page editor's rows from its block holders.
 */
public class BlocksAdapter {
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
