// Stand-in for the base messenger's small view laid out beside a label (moved to follow the label's text).
package org.telegram.ui.Components;

import android.content.Context;

public class SideView extends android.view.View {
    public SideView(Context context) {
        super(context);
    }
}
