// Stand-in for the base messenger's passcode digits field under its short name: the running digit animation.
package org.telegram.ui.Components;

import android.animation.AnimatorSet;
import android.content.Context;
import android.widget.FrameLayout;

public class nc0 extends FrameLayout {
    /** The digit animation now running, or null. */
    public AnimatorSet e;

    public nc0(Context context) {
        super(context);
    }
}
