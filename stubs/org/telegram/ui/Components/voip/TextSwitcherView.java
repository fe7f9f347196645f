// Stand-in for the base messenger's switcher of two text views: textViews[0] is shown, textViews[1] is the next.
package org.telegram.ui.Components.voip;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TextSwitcherView extends FrameLayout {
    public final TextView[] textViews = new TextView[2];

    public TextSwitcherView(Context context) {
        super(context);
        for (int i = 0; i < 2; i++) {
            textViews[i] = new TextView(context);
            addView(textViews[i]);
        }
    }
}
