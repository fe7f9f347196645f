// Stand-in for the base messenger's text selection helper: the selection runs over the list positions startIndex..endIndex.
package org.telegram.ui.Cells;

public class TextSelectionHelper {
    public int startIndex = -1;
    public int endIndex = -1;

    public boolean hasSelection() {
        return startIndex >= 0 && endIndex >= startIndex;
    }

    /** Set while the list under the selection scrolls. */
    public boolean parentScrolling;

    /** The list under the selection moved: the selection is redrawn where its text now is. */
    public void onParentScrolled() {
        parentScrolling = true;
    }

    /** The list under the selection came to rest. */
    public void onScrollStopped() {
        parentScrolling = false;
    }

    private android.graphics.Paint selectionPaint;

    /** Paints the selection over the target's selectable block at the index (the canvas is at the block's origin), when the target's list position lies within the selection. */
    public void drawSelection(android.graphics.Canvas canvas, TextSelectionTarget target, int index) {
        if (!hasSelection() || !(target instanceof android.view.View)
                || !(((android.view.View) target).getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            return;
        }
        int position = androidx.recyclerview.widget.RecyclerView.R((android.view.View) target);
        if (position < startIndex || position > endIndex) {
            return;
        }
        java.util.ArrayList<TextLayoutBlock> blocks = new java.util.ArrayList<>();
        target.collectSelectableViews(blocks);
        if (index < 0 || index >= blocks.size()) {
            return;
        }
        android.text.Layout layout = blocks.get(index).getLayout();
        if (selectionPaint == null) {
            selectionPaint = new android.graphics.Paint();
            selectionPaint.setColor(0x4D3A8DDE);
        }
        canvas.drawRect(0, 0, layout.getWidth(), layout.getHeight(), selectionPaint);
    }

    /** Selects the characters start..end of the target view; false when there is no target. */
    public boolean selectRange(Object target, int listPosition, int start, int end) {
        if (target == null || end < start) {
            return false;
        }
        startIndex = start;
        endIndex = end;
        return true;
    }
}
