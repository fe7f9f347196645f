package app.listeners;

import app.braritor.PendingRequestsFragment;

/** Redraws the pending-requests screen when its requests change: the list, and the empty state when none are left. */
public final class RequestsChangeListener implements app.braritor.CallController {
    public final PendingRequestsFragment fragment;

    public RequestsChangeListener(PendingRequestsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        if (fragment.listView == null) {
            return;
        }
        fragment.listView.adapter.update(true);
        fragment.visibilityAnimator.setValue(fragment.adapter.requestIds.isEmpty(), true);
    }
}
