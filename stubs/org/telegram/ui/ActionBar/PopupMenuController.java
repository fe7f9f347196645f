// Stand-in for the base messenger's popup menu: its window and the container of its item views; resetItems
// clears the items and updateItems lays them out again.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class PopupMenuController {
    public final LinearLayout itemsContainer;
    public final PopupWindow popupWindow;

    public PopupMenuController(Context context) {
        itemsContainer = new LinearLayout(context);
        itemsContainer.setOrientation(LinearLayout.VERTICAL);
        popupWindow = new PopupWindow(itemsContainer, -2, -2, true);
    }

    public void resetItems() {
        itemsContainer.removeAllViews();
    }

    public void updateItems() {
        itemsContainer.requestLayout();
    }
}
