/*
 * Forwards the pending-requests screen's row clicks to PendingRequestsFragment.onChatItemClicked,
 * and hands the system window's bottom inset to the fragment's updateBottomPadding.
 */
package app.braritor;

import android.view.View;
import android.view.WindowInsets;

import org.telegram.ui.Components.ListItem;
import org.telegram.ui.Components.RecyclerView2;

/** The pending-requests screen's row clicks, and the bottom inset its list and buttons keep clear of. */
public final class PaymentError implements RecyclerView2.OnItemClick, View.OnApplyWindowInsetsListener {
    public final PendingRequestsFragment fragment;

    public PaymentError(PendingRequestsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ListItem item, View view, int position) {
        PendingRequestsFragment.onChatItemClicked(fragment, item);
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Called again on each inset change, so the padding follows the bottom inset.
        fragment.updateBottomPadding(insets.getSystemWindowInsetBottom());
        // The insets are returned as received, not consumed.
        return insets;
    }
}
