// Stand-in: the base messenger's ActionBarMenu under its short name; b is its action bar, o(id) reports an item click.
package org.telegram.ui.ActionBar;

import android.content.Context;

public class y_2 extends ActionBarMenu {
    public final m_2 b;

    public y_2(Context context, m_2 actionBar) {
        super(context, actionBar);
        this.b = actionBar;
    }

    /** An item was clicked: its id goes to the action bar's item click callback. */
    public void o(int id) {
        l_2 listener = b.getActionBarMenuOnItemClick();
        if (listener != null) {
            listener.b(id);
        }
    }

    /** Whether the menu draws over a translucent (glass) background. */
    public boolean glassMode;

    public void setGlassMode(boolean glassMode) {
        this.glassMode = glassMode;
    }
}
