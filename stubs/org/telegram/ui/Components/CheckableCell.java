// Stand-in for the base messenger's checkable list cell: the item it shows.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.CheckBox;

public class CheckableCell extends CheckBox {
    public Object data;

    public CheckableCell(Context context) {
        super(context);
    }
}
