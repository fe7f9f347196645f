// Stand-in for the base messenger's helper that wraps one view in a frame.
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class WrapperLayout extends FrameLayout {
    public WrapperLayout(Context context) {
        super(context);
    }

    /** A frame holding child at the given width (-1 match, -2 wrap, else pixels), height wrapping it. */
    public static WrapperLayout wrap(int width, View child) {
        WrapperLayout layout = new WrapperLayout(child.getContext());
        layout.addView(child, new FrameLayout.LayoutParams(width, -2));
        return layout;
    }
}
