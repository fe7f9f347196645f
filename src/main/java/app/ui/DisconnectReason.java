package app.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Base of the page editor's block cells: a frame that shows one row of the editor's list
 * ({@link #row}) inside its cell padding.
 */
public class DisconnectReason extends FrameLayout {
    /** The editor row this cell shows. */
    public PageBlockHolder row;

    public DisconnectReason(Context context) {
        super(context);
    }

    /** The padding around the cell's content. */
    public void setCellPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    /** Binds the cell to a row and lays it out again for the row's block. */
    public void applyRow(PageBlockHolder holder) {
        row = holder;
        requestLayout();
    }
}
