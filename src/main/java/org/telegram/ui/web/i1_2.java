// The pulse views' own animator-update listener, under the short name their code uses: kind 27 drives app.view.PulseView, kind 18 the app.animation2.PulseView of an AnimatorCallback.
package org.telegram.ui.web;

import android.animation.ValueAnimator;

public final class i1_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object a;
    public final int b;

    public i1_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (b) {
            case 27: {
                // The pulse view's progress follows the animated value.
                app.view.PulseView view = (app.view.PulseView) a;
                view.setProgress((Float) animation.getAnimatedValue());
                view.invalidate();
                break;
            }
            case 18: {
                // The pulse view of an AnimatorCallback follows the animated value.
                app.animation2.PulseView view = (app.animation2.PulseView) ((app.animation.AnimatorCallback) a).getTarget();
                view.progress = (Float) animation.getAnimatedValue();
                view.invalidate();
                break;
            }
            default:
                break;
        }
    }
}
