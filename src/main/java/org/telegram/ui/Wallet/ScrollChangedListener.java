/*
 * Routes a view-tree scroll notification to one of three targets, chosen by type. target is cast
 * to the matching class on every call, so a type that does not fit its target only fails with
 * ClassCastException when a scroll actually happens. The sheet and popup branches pass the event
 * on only while their target is in the right state.
 */
package org.telegram.ui.Wallet;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    // 0: runs a task, 1: notifies a sheet, otherwise: notifies a popup controller
    public final int type;
    public final Object target;

    public ScrollChangedListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onScrollChanged() {
        switch (this.type) {
            case 0:
                ((CallbackTask) this.target).run();
                return;
            case 1:
                ExpandableSheet expandableSheet = (ExpandableSheet) this.target;
                // The sheet is notified only while trackingScroll is set; at any other time
                // scrolls are ignored.
                if (expandableSheet.trackingScroll) {
                    expandableSheet.onAnchorScrolled();
                    return;
                }
                return;
            default:
                PopupController popupController = (PopupController) this.target;
                PopupWindow popupWindow = popupController.popupWindow;
                // A null or hidden popup is skipped, so onAnchorScrolled runs only while the popup
                // is showing.
                if (popupWindow == null || !popupWindow.isShowing()) {
                    return;
                }
                popupController.onAnchorScrolled();
                return;
        }
    }
}
