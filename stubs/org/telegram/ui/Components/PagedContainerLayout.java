// Stand-in for the base messenger's profile container with a pager of tabs over a dialog.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.FrameLayout;

public class PagedContainerLayout extends FrameLayout {
    public long dialogId;
    public final TabsState tabsState = new TabsState();
    public final Pager pagerView = new Pager();

    public PagedContainerLayout(Context context) {
        super(context);
    }

    /** Whether the tabs are shown. */
    public static class TabsState {
        public boolean active;

        public boolean isActive() {
            return active;
        }
    }

    /** The page shown. */
    public static class Pager {
        public int position;

        public int getCurrentPosition() {
            return position;
        }
    }

    public void scrollToStart() {
        pagerView.position = 0;
    }
}
