// Stand-in for the base messenger's viewer panel: update() refreshes it.
package viewer;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewerPanel extends FrameLayout {
    public ViewerPanel(Context context) {
        super(context);
    }

    public void update() {
        invalidate();
    }
}
