// Stand-in for the base messenger's ActionBarPopupWindow: a popup window with a layout of menu items.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class ActionBarPopupWindow extends PopupWindow {
    public ActionBarPopupWindow(Context context) {
        super(context);
    }

    /** The popup's content: a column of items (O), and whether its show animation runs (n). */
    public static class ActionBarPopupWindowLayout extends FrameLayout {
        public boolean n;
        public final LinearLayout O;

        public ActionBarPopupWindowLayout(Context context) {
            super(context);
            O = new LinearLayout(context);
            O.setOrientation(LinearLayout.VERTICAL);
            addView(O);
        }

        /** The nested menu the popup can swipe back from; null when none. */
        public SwipeBack swipeBack;

        public int getItemsCount() {
            return O.getChildCount();
        }
    }

    /** A popup's nested menu layout: it collapses back to the main menu. */
    public static class SwipeBack {
        public boolean collapsed;

        public void collapse(boolean animated) {
            collapsed = true;
        }
    }
}
