// Stand-in for the base messenger's photo cell of the attach sheet's grid.
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.FrameLayout;

public class PhotoAttachCell extends FrameLayout {
    public PhotoAttachCell(Context context) {
        super(context);
    }
}
