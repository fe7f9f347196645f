// Stand-in for the base messenger's list adapter: the rows of a list, rebuilt by its owner.
package org.telegram.ui.Components;

import java.util.ArrayList;

public class ItemAdapter {
    public final ArrayList<ListItem> items = new ArrayList<>();
    /** Refills items. */
    public Runnable filler;

    public ListItem getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public int getItemCount() {
        return items.size();
    }

    /** Rebuilds the rows. */
    public void update(boolean animated) {
        if (filler != null) {
            items.clear();
            filler.run();
        }
    }
}
