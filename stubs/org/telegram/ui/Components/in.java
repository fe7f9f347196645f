// Stand-in for the base messenger's list container under its short name: the scroll offsets and the list it scrolls.
package org.telegram.ui.Components;

import org.telegram.ui.Cells.k8_2;

public class in {
    public int a0;
    public int b0;
    public Object L0;
    public Object scrolledTo;
    public final Scroller r = new Scroller();

    /** Scrolls to the cell. */
    public void Z(k8_2 cell, boolean animated) {
        scrolledTo = cell;
    }

    public static class Scroller {
        public Object target;

        public void g(Object target) {
            this.target = target;
        }
    }
}
