// Stand-in for the base messenger's radio cell: a checked state, its animation progress and its colours.
package org.telegram.ui.Cells;

import android.content.Context;
import android.view.View;

public class RadioCell extends View {
    public boolean checked;
    /** 0 unchecked .. 1 checked. */
    public float progress;
    public int backgroundColor;
    public int checkedColor;

    public RadioCell(Context context) {
        super(context);
    }

    public void setColors(int backgroundColor, int checkedColor) {
        this.backgroundColor = backgroundColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setChecked(boolean checked, boolean animated) {
        this.checked = checked;
        progress = checked ? 1f : 0f;
        invalidate();
    }
}
