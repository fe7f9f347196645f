// Stand-in for the base messenger's selectable option card under its short name: a frame whose highlight fades with a progress.
package org.telegram.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class rr extends FrameLayout {
    /** The highlight progress, 0 (none) to 1 (full). */
    public float progress;

    public rr(Context context) {
        super(context);
    }

    /** Sets the highlight progress; the card's background fades with it. */
    public void z(float progress) {
        this.progress = progress;
        if (getBackground() != null) {
            getBackground().setAlpha((int) (255 * Math.max(0f, Math.min(1f, progress))));
        }
        invalidate();
    }
}
