// Stand-in for the base messenger's saved gift cell: a gift tile with a check mark.
package app.gifts;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.FrameLayout;

public class CellView extends FrameLayout {
    private final CheckBox checkBox;

    public CellView(Context context) {
        super(context);
        checkBox = new CheckBox(context);
        addView(checkBox);
    }

    public void setChecked(boolean checked, boolean animated) {
        checkBox.setChecked(checked);
    }
}
