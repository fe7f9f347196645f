// Stand-in for the base messenger's call video view: how its corners are rounded.
package org.telegram.ui.Components.voip;

import android.content.Context;
import android.widget.FrameLayout;

public class CallVideoView extends FrameLayout {
    /** Corner radius in pixels; negative: use the rounded flag. */
    public float roundRadius = -1f;
    public boolean rounded;

    public CallVideoView(Context context) {
        super(context);
    }
}
