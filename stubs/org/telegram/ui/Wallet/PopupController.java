// Stand-in for the base messenger's wallet popup controller that keeps a popup at its anchor.
package org.telegram.ui.Wallet;

import android.widget.PopupWindow;

public class PopupController {
    public PopupWindow popupWindow;

    public void onAnchorScrolled() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.update();
        }
    }
}
