// Stand-in for the base messenger's animated switch: a plain Android switch coloured from theme keys.
package org.telegram.ui.Components;

import android.content.Context;
import android.content.res.ColorStateList;

import org.telegram.ui.ActionBar.Theme;

public class Switch extends android.widget.Switch {
    public Switch(Context context, Object resourcesProvider) {
        super(context);
        setClickable(false);
        setFocusable(false);
    }

    /** Thumb colours (checked, unchecked) and track colours (checked, unchecked) from theme keys. */
    public void setColors(int thumbCheckedKey, int thumbKey, int trackCheckedKey, int trackKey) {
        int[][] states = {{android.R.attr.state_checked}, {}};
        setThumbTintList(new ColorStateList(states, new int[]{Theme.getThemedColor(null, thumbCheckedKey, false), Theme.getThemedColor(null, thumbKey, false)}));
        setTrackTintList(new ColorStateList(states, new int[]{Theme.getThemedColor(null, trackCheckedKey, false), Theme.getThemedColor(null, trackKey, false)}));
    }

    public void setChecked(boolean checked, boolean animated) {
        setChecked(checked);
    }
}
