// Stand-in for the theme screen's reveal animation listener (short name fc_2): it keeps the progress in q0 and redraws the overlay.
package org.telegram.ui;

import android.animation.ValueAnimator;

public class fc_2 implements ValueAnimator.AnimatorUpdateListener {
    public final vc_2 fragment;
    public final int kind;

    public fc_2(vc_2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        fragment.q0 = (float) animation.getAnimatedValue();
        if (fragment.p0 != null) {
            fragment.p0.progress = fragment.q0;
            fragment.p0.invalidate();
        }
    }
}
