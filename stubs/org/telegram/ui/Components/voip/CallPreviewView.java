// Stand-in for the base messenger's call preview view: its corner radius and insets.
package org.telegram.ui.Components.voip;

import android.content.Context;
import android.widget.FrameLayout;

public class CallPreviewView extends FrameLayout {
    public float cornerRadius;
    public float insetX;
    public float insetY;

    public CallPreviewView(Context context) {
        super(context);
    }
}
