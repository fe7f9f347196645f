/*
 * Item animator whose h and j durations are 220 and whose K and L return zero. Added views start
 * at scale zero. Removed views fade and shrink to zero while being tracked in A, with a
 * RemoveAnimationListener on the animation.
 */
package app.adapters;

import app.dispatch.x1_2;

import app.animation.RemoveAnimationListener;

public final class ScaleItemAnimator extends a5.n_2 {
    @Override
    public final long K(long j, long j2, long j3) {
        return 0L;
    }

    @Override
    public final long L() {
        return 0L;
    }

    @Override
    public final long h() {
        return 220L;
    }

    @Override
    public final long j() {
        return 220L;
    }

    @Override
    public final void p(x1_2 viewh) {
        super.p(viewh);
        var view = viewh.a;
        view.setScaleX(0.0f);
        view.setScaleY(0.0f);
    }

    @Override
    public final void D(x1_2 viewh) {
        var v = viewh.a;
        var va = v.animate();
        // The holder is added to A before the animation starts, so it is already listed when the
        // listener receives its callbacks.
        A.add(viewh);
        va.setDuration(d).alpha(0.0f).scaleX(0.0f).scaleY(0.0f)
                .setListener(new RemoveAnimationListener(this, viewh, va, v)).start();
    }
}
