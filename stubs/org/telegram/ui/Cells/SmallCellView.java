// Stand-in for the base messenger's small grid cell.
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.FrameLayout;

public class SmallCellView extends FrameLayout {
    public SmallCellView(Context context) {
        super(context);
    }
}
