// Stand-in for the base messenger's interface of a cell whose text can be selected across cells.
package org.telegram.ui.Cells;

import java.util.ArrayList;

public interface TextSelectable {
    /** Adds the rectangles to highlight while the cell is inside a selection. */
    void addHighlightRects(ArrayList rects);
}
