package app.braritor;

import android.view.View;

/** The pending-requests screen's bottom buttons: kind 0 declines every request, any other adds them all. */
public final class ErrorKindMap implements View.OnClickListener {
    public final PendingRequestsFragment fragment;
    public final int kind;

    public ErrorKindMap(PendingRequestsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.adapter.applyToAll(kind != 0, true);
    }
}
