// Stand-in for the base messenger's user row: the user or chat it shows, a check mark and a premium lock.
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.FrameLayout;

public class UserCell extends FrameLayout {
    private Object object;
    public boolean premiumLocked;
    private final CheckBox checkBox;

    public UserCell(Context context) {
        super(context);
        checkBox = new CheckBox(context);
        addView(checkBox);
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setChecked(boolean checked, boolean animated) {
        checkBox.setChecked(checked);
    }
}
