// Stand-in for the base messenger's QR screen backdrop grid: a list of backdrops with its scroll listeners.
package app.sharelink;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class BackdropGrid extends RecyclerView {
    /** Told as the grid scrolls, to move the tab strip with it. */
    public RecyclerView.OnScrollListener toolbarScrollListener;
    /** Told as the grid scrolls, to move the grid's header. */
    public RecyclerView.OnScrollListener backdropHeaderListener;

    public BackdropGrid(Context context) {
        super(context);
    }

    public void addScrollListener(RecyclerView.OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }
}
