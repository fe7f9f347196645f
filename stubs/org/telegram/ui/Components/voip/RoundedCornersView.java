// Stand-in for the base messenger's rounded call view: its corner radius.
package org.telegram.ui.Components.voip;

import android.content.Context;
import android.widget.FrameLayout;

public class RoundedCornersView extends FrameLayout {
    public int cornerRadius;

    public RoundedCornersView(Context context) {
        super(context);
    }
}
