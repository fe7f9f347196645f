// Stand-in: the base messenger's ActionBarMenuItem under its short name; its state lives in ActionBarMenuItem.
package org.telegram.ui.ActionBar;

import android.content.Context;

public class t0_2 extends ActionBarMenuItem {
    public t0_2(Context context) {
        super(context);
    }
}
