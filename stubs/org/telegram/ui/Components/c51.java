// Stand-in for the base messenger's universal list adapter under its short name: a ListAdapter with
// the short-named members (O refills and shows the rows, G gives the row at a position).
package org.telegram.ui.Components;

import android.widget.LinearLayout;

public class c51 extends ListAdapter {
    public c51(ListFragment fragment, LinearLayout container) {
        super(fragment, container);
    }

    /** Asks the screen for its rows again and shows them. */
    public void O(boolean animated) {
        update(animated);
    }

    /** The row at the position, or null past the end. */
    public o41 G(int position) {
        return (o41) getItem(position);
    }

    /** Whether sections get a plain background (applyBackground). */
    public boolean getR() {
        return applyBackground;
    }

    public void setR(boolean value) {
        applyBackground = value;
    }
}
