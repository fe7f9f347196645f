package app.ui2;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A page that lists notifications; its host is the list with its items and layout.
 */
public class NotificationsPage extends FrameLayout {
    /** The notifications shown, in order. */
    public static class ItemsAdapter {
        public final ArrayList<Object> items = new ArrayList<>();
    }

    /** Rows stacked as one column. */
    public static class ItemsLayout extends LinearLayoutManager {
        public ItemsLayout(Context context) {
            super(context);
        }

        /** The position of the last row shown, or -1 when none is. */
        public int lastVisiblePosition() {
            return M0();
        }
    }

    /** The list of the page. */
    public static class Host extends RecyclerView {
        public final ItemsAdapter adapter = new ItemsAdapter();
        public final ItemsLayout layoutManager;

        public Host(Context context) {
            super(context);
            layoutManager = new ItemsLayout(context);
            setLayoutManager(layoutManager);
        }
    }

    public final Host host;

    public NotificationsPage(Context context) {
        super(context);
        host = new Host(context);
        addView(host, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
