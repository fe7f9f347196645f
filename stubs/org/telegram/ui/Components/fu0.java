// Stand-in for the base messenger's size-notifying frame layout with a chat background (short name fu0).
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class fu0 extends FrameLayout {
    /** The background's tilt motion, when one is set. */
    public Motion w_3;
    /** Background updates are paused (the screen is not showing). */
    public boolean I;

    public fu0(Context context, Object parentLayout) {
        super(context);
    }

    /** Sets the background drawable. */
    public void U(Drawable drawable) {
        setBackground(drawable);
    }

    /** Tilt motion of the background, switched on while the screen shows. */
    public static class Motion {
        public boolean enabled;

        public void c(boolean enable) {
            enabled = enable;
        }
    }

    /** How far the content is scrolled (px). */
    public int Q() {
        return getScrollY();
    }
}
