// Stand-in for the base messenger's panel at the top of the attach sheet.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.FrameLayout;

public class TopPanel extends FrameLayout {
    public TopPanel(Context context) {
        super(context);
    }

    public float getPanelHeight() {
        return getMeasuredHeight();
    }
}
