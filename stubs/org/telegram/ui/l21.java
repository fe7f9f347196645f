// Stand-in for the base messenger's popup window (a PopupWindow that can dim the screen behind it).
package org.telegram.ui;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class l21 extends PopupWindow {
    public l21(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    /** Dims the screen behind the shown popup. */
    public void b() {
        View content = getContentView();
        if (content == null || !isShowing()) {
            return;
        }
        View root = content.getRootView();
        if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.2f;
            WindowManager windowManager = (WindowManager) content.getContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.updateViewLayout(root, params);
        }
    }
}
