// Stand-in for the base messenger's universal list adapter as the item-list screens name it (the same adapter as ListAdapter).
package org.telegram.ui.Components;

import android.widget.LinearLayout;

public class ItemListAdapter extends ListAdapter {
    public ItemListAdapter(ListFragment fragment, LinearLayout container) {
        super(fragment, container);
    }
}
