// Stand-in for the base messenger's results adapter: the items it shows.
package org.telegram.ui.Components;

import java.util.ArrayList;

public class ResultsAdapter {
    public final ArrayList<Object> items = new ArrayList<>();

    public void setItems(ArrayList items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
    }
}
