// Stand-in for the base messenger's listener of a sheet's opening fade: when it ends the sheet counts as open.
package org.telegram.ui.ActionBar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class SheetAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatedSheet sheet;
    public final int kind;
    public boolean ended;

    public SheetAnimatorListener(AnimatedSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ended = true;
    }
}
