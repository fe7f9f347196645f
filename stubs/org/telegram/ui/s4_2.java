// Stand-in for the theme screen's reveal end listener (short name s4_2): when the reveal ends the overlay is taken off the window.
package org.telegram.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

public class s4_2 extends AnimatorListenerAdapter {
    public final vc_2 fragment;
    public final int kind;

    public s4_2(vc_2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ec_2 overlay = fragment.p0;
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        fragment.p0 = null;
        fragment.r0 = null;
    }
}
