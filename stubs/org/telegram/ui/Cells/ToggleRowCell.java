// Stand-in for the base messenger's text row with a switch at its end.
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ToggleRowCell extends LinearLayout {
    private final TextView textView;
    private final org.telegram.ui.Components.Switch checkBox;

    public ToggleRowCell(Context context) {
        super(context);
        textView = new TextView(context);
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        checkBox = new org.telegram.ui.Components.Switch(context, null);
        addView(checkBox);
    }

    public org.telegram.ui.Components.Switch getCheckBox() {
        return checkBox;
    }
}
