// Stand-in for the base messenger's text selection helper: the selection runs over the list positions startIndex..endIndex.
package org.telegram.ui.Cells;

public class TextSelectionHelper {
    public int startIndex = -1;
    public int endIndex = -1;

    public boolean hasSelection() {
        return startIndex >= 0 && endIndex >= startIndex;
    }
}
