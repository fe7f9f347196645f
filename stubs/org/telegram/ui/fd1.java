// Stand-in for the base messenger's group call screen-share button (short name fd1): a busy flag a, a pending state x, and a to switch video.
package org.telegram.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class fd1 extends FrameLayout {
    public boolean a;
    public int x;
    /** The last a(...) call: whether video is on, animated. */
    public boolean videoOn;
    public boolean animated;

    public fd1(Context context) {
        super(context);
    }

    /** Switches the call's video on or off. */
    public void a(boolean videoOn, boolean animated) {
        this.videoOn = videoOn;
        this.animated = animated;
    }
}
