// Stand-in for the base messenger's popup menu row: an icon and a text.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.widget.TextView;

public class ActionBarMenuSubItem extends TextView {
    public int iconResId;

    public ActionBarMenuSubItem(Context context) {
        super(context);
    }

    public void setIcon(int resId) {
        iconResId = resId;
    }
}
