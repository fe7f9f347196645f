// Stand-in for the base messenger's call screen-share button (short name s0): a busy flag a, a pending state y, whether screen capture is offered (G), and b to switch video.
package org.telegram.ui.Components.voip;

import android.content.Context;
import android.widget.FrameLayout;

public class s0 extends FrameLayout {
    public boolean a;
    public int y;
    public boolean G;
    /** The last b(...) call: whether video is on, animated. */
    public boolean videoOn;
    public boolean animated;

    public s0(Context context) {
        super(context);
    }

    /** Switches the call's video on or off. */
    public void b(boolean videoOn, boolean animated) {
        this.videoOn = videoOn;
        this.animated = animated;
    }
}
