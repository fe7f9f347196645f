package app.adapters;

import org.telegram.ui.Components.ak0;

/**
 * A list adapter whose row count is worked out on demand; HeaderAdapter shows one under a header
 * row and keeps the last count in itemCount.
 */
public abstract class ContentAdapter extends ak0 {
    public int itemCount;

    /** Works out the number of rows. */
    public abstract int computeItemCount();

    @Override
    public int b() {
        return itemCount = computeItemCount();
    }
}
