// Stand-in for the base messenger's scroll controller: refresh() redraws the view it controls.
package app.scroll;

import android.view.View;

public class ScrollController {
    public View view;

    public static void refresh(ScrollController controller) {
        if (controller != null && controller.view != null) {
            controller.view.requestLayout();
            controller.view.invalidate();
        }
    }
}
