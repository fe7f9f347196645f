// Stand-in for the base messenger's universal list view: a vertical list of the rows its c51 adapter
// (field i3) makes.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.LinearLayout;

public class i51 extends LinearLayout {
    public c51 i3;

    public i51(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** Layout tuning of the base list; this plain list needs none. */
    public void r1() {
    }
}
