// Stand-in for the base messenger's cell whose text can be selected: it lists its selectable text blocks in order.
package org.telegram.ui.Cells;

import java.util.ArrayList;

public interface TextSelectionTarget {
    void collectSelectableViews(ArrayList<TextLayoutBlock> views);
}
