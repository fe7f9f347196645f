package app.handlers;

import android.view.View;

import org.telegram.ui.Components.ListItem;
import org.telegram.ui.Components.RecyclerView2;

/** A long press on a screen's row; kind 25: the pending-requests screen, where it does what a tap does. */
public final class FragmentHandler implements RecyclerView2.OnItemClick {
    public final int kind;
    public final Object target;

    public FragmentHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(ListItem item, View view, int position) {
        app.braritor.PendingRequestsFragment.onChatItemClicked((app.braritor.PendingRequestsFragment) target, item);
    }
}
