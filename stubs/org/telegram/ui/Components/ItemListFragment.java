// Stand-in for the base messenger's universal list screen as the item-list screens use it: the same list with onItemClick names.
package org.telegram.ui.Components;

import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public abstract class ItemListFragment extends ListFragment {
    public abstract void fillItems(ArrayList<ListItem> items, ItemListAdapter adapter);

    @Override
    public final void fillItems(ArrayList<ListItem> items, ListAdapter adapter) {
        fillItems(items, (ItemListAdapter) adapter);
    }

    @Override
    protected ListAdapter createAdapter(LinearLayout column) {
        return new ItemListAdapter(this, column);
    }

    public void onItemClick(ListItem item, View view) {
    }

    public boolean onItemLongClick(ListItem item, View view) {
        return false;
    }

    @Override
    public final void onClick(ListItem item, View view) {
        onItemClick(item, view);
    }

    @Override
    public final boolean onLongClick(ListItem item, View view) {
        return onItemLongClick(item, view);
    }
}
