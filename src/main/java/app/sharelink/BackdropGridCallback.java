// The app's QR screen grid header listener: the overlay over the picker sheet is redrawn as the grid scrolls.
package app.sharelink;

import androidx.recyclerview.widget.RecyclerView;

public class BackdropGridCallback extends RecyclerView.OnScrollListener {
    public final ShareLinkFragment fragment;
    public final BackdropGrid grid;

    public BackdropGridCallback(ShareLinkFragment fragment, BackdropGrid grid) {
        this.fragment = fragment;
        this.grid = grid;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (fragment.overlayView != null) {
            fragment.overlayView.invalidate();
        }
    }
}
