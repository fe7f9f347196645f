// The app's QR screen grid scroll listener: the tab strip moves up with the grid's scroll until it is hidden.
package app.sharelink;

import androidx.recyclerview.widget.RecyclerView;

public class BackdropToolbarCallback extends RecyclerView.OnScrollListener {
    public final ShareLinkFragment fragment;
    public final BackdropGrid grid;
    public final TabsView tabs;

    public BackdropToolbarCallback(ShareLinkFragment fragment, BackdropGrid grid, TabsView tabs) {
        this.fragment = fragment;
        this.grid = grid;
        this.tabs = tabs;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int hidden = tabs.getHeight() + tabs.getTop();
        fragment.containerTranslationY = -Math.min(Math.max(0, grid.computeVerticalScrollOffset()), hidden);
    }
}
