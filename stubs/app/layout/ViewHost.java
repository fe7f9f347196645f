// Stand-in for the base messenger's animated list host: the items hidden while their views animate, and the views still pending.
package app.layout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import app.dispatch.DispatchItem;
import java.util.ArrayList;

public class ViewHost extends FrameLayout {
    public final ArrayList<DispatchItem> hiddenViews = new ArrayList<>();
    public final ArrayList<View> pendingViews = new ArrayList<>();

    public ViewHost(Context context) {
        super(context);
    }

    /** Takes the item's view out of the host. */
    public void detachItem(DispatchItem item) {
        if (item != null && item.view != null && item.view.getParent() == this) {
            removeView(item.view);
        }
    }

    public void refresh() {
        requestLayout();
        invalidate();
    }
}
