// Stand-in for the base messenger's sheet view under its short name.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.FrameLayout;

public class mx extends FrameLayout {
    public int scrollTarget;

    public mx(Context context) {
        super(context);
    }
}
