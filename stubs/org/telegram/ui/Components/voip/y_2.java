// Stand-in for the base messenger's call screen-sharing badge (short name y_2): Q is the badge view hidden when sharing stops.
package org.telegram.ui.Components.voip;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class y_2 extends FrameLayout {
    public final View Q;

    public y_2(Context context) {
        super(context);
        Q = new View(context);
        addView(Q);
    }
}
