package app.ui;

import android.view.View;

/**
 * Editor of one page block; editorView is the view it edits in.
 */
public class BlockEditor {
    public View editorView;

    /** The field the block is typed in, the block, and the page it is on. */
    public EditTextField editText;
    public PageBlockHolder block;
    public app.holder.PageRef marker;
}
