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

        public int getItemsCount() {
            return O.getChildCount();
        }
    }
}
