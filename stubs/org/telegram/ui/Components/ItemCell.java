// Stand-in for the base messenger's list row cell: a plain frame a row's views sit in.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.FrameLayout;

public class ItemCell extends FrameLayout {
    public ItemCell(Context context) {
        super(context);
    }
}
