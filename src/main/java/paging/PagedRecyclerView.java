package paging;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of a paged list layout.
 */
public class PagedRecyclerView extends RecyclerView {
    public PagedRecyclerView(Context context) {
        super(context);
    }
}
