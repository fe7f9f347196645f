// Stand-in for a base messenger chat settings screen (short name g8_2): S and T are the picked values, J a pending flag; E0 and x0 refresh it.
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class g8_2 extends BaseFragment {
    public int S;
    public int T;
    public boolean J;
    /** How many times the rows and the action bar were refreshed. */
    public int rowRefreshes;
    public int barRefreshes;

    /** Refreshes the rows. */
    public void E0() {
        rowRefreshes++;
    }

    /** Refreshes the action bar. */
    public void x0() {
        barRefreshes++;
    }
}
