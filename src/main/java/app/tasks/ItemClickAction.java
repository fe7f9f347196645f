/*
 * Supplies list rows by casting its target to the pending-requests fragment and letting that
 * fragment's adapter fill the given list.
 */
package app.tasks;

import java.util.ArrayList;

import org.telegram.ui.Components.ListItem;
import org.telegram.ui.Components.RecyclerView2;

/** Gives a list its rows; kind 22: the pending-requests screen's requests. */
public final class ItemClickAction implements RecyclerView2.Filler {
    public final Object target;
    public final int kind;

    public ItemClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The target must be a PendingRequestsFragment, else the cast throws ClassCastException.
     */
    @Override
    public void fill(ArrayList<ListItem> items, RecyclerView2.Adapter adapter) {
        ((app.braritor.PendingRequestsFragment) target).adapter.fillItems(items);
    }
}
