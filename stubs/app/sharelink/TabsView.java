// Stand-in for the base messenger's QR screen picker tabs: the tab strip (a ShareLinkContainer) with its listeners.
package app.sharelink;

import android.content.Context;
import android.view.MotionEvent;

public class TabsView extends ShareLinkContainer {
    /** Told when the selected tab changes. */
    public Runnable changeListener;
    /** Asked first about each touch; true takes it away from the tabs. */
    public TouchFilter touchFilter;

    public interface TouchFilter {
        boolean filter(MotionEvent event);
    }

    public TabsView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (touchFilter != null && touchFilter.filter(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    /** The selected tab changed. */
    public void notifyChanged() {
        if (changeListener != null) {
            changeListener.run();
        }
    }
}
