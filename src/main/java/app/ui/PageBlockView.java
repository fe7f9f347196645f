package app.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view of a page block with a download button.
 */
public class PageBlockView extends FrameLayout {
    public final PageBlockHolder holder;
    public final DownloadItem item;
    private int state;

    public PageBlockView(Context context, PageBlockHolder holder, DownloadItem item) {
        super(context);
        this.holder = holder;
        this.item = item;
        setTag(holder);
    }

    /** The state shown: the item's transfer state. */
    public int getState() {
        return item != null ? item.state : state;
    }

    public void applyState(int state) {
        this.state = state;
    }

    public void updateLayout() {
        requestLayout();
    }

    /** Shows the button for the current state (loading, loaded or failed). */
    public void updateButtonState(boolean animated) {
        setEnabled(state != DownloadItem.STATE_LOADING);
        invalidate();
    }
}
