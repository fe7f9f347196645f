package app.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Editor of one row of items, shown in a FadingScrollView no wider than maxContentWidth.
 */
public class RowEditorView extends FrameLayout {
    /** The widest the row's scroller may measure. */
    public int maxContentWidth = Integer.MAX_VALUE;

    public RowEditorView(Context context) {
        super(context);
    }
}
