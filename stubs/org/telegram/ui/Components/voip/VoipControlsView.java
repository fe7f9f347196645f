// Stand-in for the base messenger's call controls view: the controller behind it.
package org.telegram.ui.Components.voip;

import android.content.Context;
import android.widget.FrameLayout;

public class VoipControlsView extends FrameLayout {
    public VoipControlsController controller;

    public VoipControlsView(Context context) {
        super(context);
    }
}
