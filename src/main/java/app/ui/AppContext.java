package app.ui;

import org.telegram.ui.Cells.f9_2;

/** The page editor as its parts see it: the selected block, its cell's text selection, and how to redraw. */
public interface AppContext {
    /** The row selected in the editor (null when none). */
    PageBlockHolder getSelectedBlock();

    /** The text selection of the selected cell (null when none). */
    f9_2 getSelectedCell();

    /** What the selection is drawn with. */
    Object getDrawParams();

    /** Redraws the editor. */
    void invalidate();
}
