// Stand-in for the base messenger's ActionBarMenu: the row of icon items at the end of the action bar.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionBarMenu extends LinearLayout {
    private final ActionBar parentActionBar;

    public ActionBarMenu(Context context, ActionBar actionBar) {
        super(context);
        setOrientation(HORIZONTAL);
        this.parentActionBar = actionBar;
    }

    /** Adds an icon item; a click reports its id to the action bar's item click callback. */
    public t0_2 a(int id, int icon) {
        t0_2 item = new t0_2(getContext());
        item.setIcon(icon);
        item.setTag(id);
        item.setOnClickListener(v -> {
            l_2 listener = parentActionBar.getActionBarMenuOnItemClick();
            if (listener != null) {
                listener.b(id);
            }
        });
        addView(item, new LayoutParams(org.telegram.messenger.AndroidUtilities.dp(48), LayoutParams.MATCH_PARENT));
        return item;
    }

    /** a(id, icon) under its full name. */
    public ActionBarMenuItem addItem(int id, int icon) {
        return a(id, icon);
    }
}
