// Stand-in for the base messenger's universal list view under its short name: a ListFragment.ListView
// whose adapter is also reachable as i3.
package org.telegram.ui.Components;

import android.content.Context;

public class i51 extends ListFragment.ListView {
    /** The list's adapter (the same object as adapter). */
    public c51 i3;

    public i51(Context context) {
        super(context);
    }

    /** Lays the rows out (initLayout). */
    public void r1() {
        initLayout();
    }
}
