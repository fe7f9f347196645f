package paging;

import android.content.Context;
import android.widget.FrameLayout;

import app.ui.ScrollRouter;
import org.telegram.ui.Components.ScrollProgressListener;

/**
 * A list that loads its items page by page: the loader is asked for the next page once the end of
 * the list comes into view.
 */
public class PagedListLayout extends FrameLayout {
    /** Loads the next page of the list. */
    public interface Loader {
        void loadNext();
    }

    public final PagedRecyclerView listView;
    public Loader loader;

    public PagedListLayout(Context context, Loader loader, ScrollProgressListener progressListener) {
        super(context);
        this.loader = loader;
        listView = new PagedRecyclerView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listView.addOnScrollListener(new ScrollRouter(3, this, progressListener));
    }
}
