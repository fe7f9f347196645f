package app.tasks;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A list that asks for more items once scrolled to its end. */
public class LoadMoreLayout extends FrameLayout {
    public View listView;
    /** Asked to load the next page. */
    public Runnable onLoadMore;
    public int loadRequests;

    public LoadMoreLayout(Context context) {
        super(context);
    }

    public void loadMore() {
        loadRequests++;
        if (onLoadMore != null) {
            onLoadMore.run();
        }
    }
}
