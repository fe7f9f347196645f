// Stand-in for the base messenger's message search preview: a frame whose content keeps clear of the insets given.
package org.telegram.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class HeaderPreviewView extends FrameLayout {
    public int insetTop, insetBottom;

    public HeaderPreviewView(Context context) {
        super(context);
    }

    public void setInsets(int top, int bottom, boolean animated) {
        insetTop = top;
        insetBottom = bottom;
        setPadding(getPaddingLeft(), top, getPaddingRight(), bottom);
    }
}
