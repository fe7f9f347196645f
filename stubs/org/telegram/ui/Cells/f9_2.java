// Stand-in for the base messenger's text selection helper of an editor cell.
package org.telegram.ui.Cells;

public class f9_2 {
    /** Whether a selection is shown. */
    public boolean selecting;

    /** Clears the selection (animated or at once). */
    public void f(boolean animated) {
        selecting = false;
    }

    /** Draws the selection over an editor's text with the host's drawing parameters; nothing is drawn while no selection is shown. */
    public void Z(android.graphics.Canvas canvas, Object drawParams, int offset) {
    }
}
