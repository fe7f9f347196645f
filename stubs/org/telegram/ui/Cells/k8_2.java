// Stand-in for the base messenger's list cell under its short name.
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.FrameLayout;

public class k8_2 extends FrameLayout {
    public k8_2(Context context) {
        super(context);
    }
}
