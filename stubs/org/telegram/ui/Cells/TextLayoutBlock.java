// Stand-in for the base messenger's selectable text block: a text layout and where it sits in its cell.
package org.telegram.ui.Cells;

import android.text.Layout;

public class TextLayoutBlock {
    public final Layout layout;
    private final float x;
    private final float y;

    public TextLayoutBlock(Layout layout, float x, float y) {
        this.layout = layout;
        this.x = x;
        this.y = y;
    }

    public Layout getLayout() {
        return layout;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
