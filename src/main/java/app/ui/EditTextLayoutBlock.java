package app.ui;

import android.text.Layout;

import org.telegram.ui.Cells.TextLayoutBlock;

/**
 * The selectable text of an edit field: its layout, where it sits in the cell, and the offset of
 * its first character in the cell's text.
 */
public class EditTextLayoutBlock extends TextLayoutBlock {
    public final int charOffset;

    public EditTextLayoutBlock(Layout layout, float x, float y, int charOffset) {
        super(layout, x, y);
        this.charOffset = charOffset;
    }
}
