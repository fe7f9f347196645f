package ok;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.RecyclerView2;
import org.telegram.ui.Components.SheetListAdapter;

/**
 * A grid of gift cells: the filler puts the cells in, a click on a cell goes to the click callback.
 */
public class GiftGridView extends RecyclerView2 {
    /** Told which cell of the grid was clicked. */
    public interface OnItemClick {
        void onItemClick(GiftGridView grid, View view, int position);
    }

    /** Told which cell of the grid was long-pressed; true when it handled the press. */
    public interface OnItemLongClick {
        boolean onItemLongClick(GiftGridView grid, View view, int position);
    }

    public final SheetListAdapter adapter;
    private final OnItemClick onItemClick;
    private final OnItemLongClick onItemLongClick;
    private boolean scrollEnabled = true;

    public GiftGridView(Context context, int currentAccount, int classGuid, boolean dialog, SheetListAdapter.Filler filler, OnItemClick onItemClick, OnItemLongClick onItemLongClick, Theme resourcesProvider) {
        super(context);
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        adapter = new SheetListAdapter(null, context, currentAccount, classGuid, dialog, filler, resourcesProvider);
        setAdapter(adapter);
        adapter.update();
    }

    /** With scrolling off the grid ignores drags and shows all its cells at their full height. */
    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
        setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return scrollEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    protected void fill() {
        super.fill();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = i;
            child.setOnClickListener(onItemClick == null ? null : v -> onItemClick.onItemClick(this, v, position));
            child.setOnLongClickListener(onItemLongClick == null ? null : v -> onItemLongClick.onItemLongClick(this, v, position));
        }
    }
}
