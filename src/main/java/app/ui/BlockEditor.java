package app.ui;

import android.view.View;

/**
 * Editor of one page block; editorView is the view it edits in.
 */
public class BlockEditor {
    public View editorView;
}
