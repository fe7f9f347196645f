// Stand-in for the base messenger's list Header row.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.FrameLayout;

public class HeaderView extends FrameLayout {
    public HeaderView(Context context) {
        super(context);
    }
}
