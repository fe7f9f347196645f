// Stand-in for the base messenger's progress animator: a value animator that can be stopped.
package org.telegram.ui.Components;

import android.animation.ValueAnimator;

public class ProgressAnimator {
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public void stop() {
        animator.cancel();
    }
}
