/*
 * Routes animator start, cancel and end callbacks to one of many unrelated targets, chosen by the
 * integer kind given at construction. Each branch casts target to the type its kind implies and
 * uses index as that branch's payload. A mismatched kind and target only fails, with a
 * ClassCastException, when the callback fires. Cancel acts only for kinds 2 and 3 and start only
 * for kind 7. End handles every kind, and any kind above 13 or below 0 falls to the web-sheet
 * scroll branch.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.DialogInterface;
import android.view.View;

import app.tasks2.ProfileCard;
import features.WebViewSheet;
import org.renrarix.utils.UiActionRunnable;
import org.telegram.messenger.d8_2;
import org.telegram.messenger.fv;
import org.telegram.messenger.gt;
import org.telegram.messenger.h0_2;
import org.telegram.ui.Components.a50;
import org.telegram.ui.Components.bg0;
import org.telegram.ui.Components.gj0;
import org.telegram.ui.Components.ix;
import org.telegram.ui.Components.lr0;
import org.telegram.ui.Components.t7_2;
import org.telegram.ui.kq;

public final class AnimatorCallbackListener extends AnimatorListenerAdapter {
    // Selects which target type the callbacks act on.
    public final int kind;

    /**
     * The object the callbacks mutate. Every branch casts it without a check, so its runtime type
     * must match kind.
     */
    public final Object target;

    /**
     * Per-kind payload: an array slot in kinds 2 and 6, a state value in kinds 0, 1 and 12, the
     * click argument in kind 3, a compare value in kind 8, a remove/delete argument in kinds 9 to
     * 11, a color in kind 13 and a scroll position in the default branch.
     */
    public final int index;

    public AnimatorCallbackListener(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        // Kinds 2 and 3 clear the stored set only when it equals the animator being cancelled, so
        // a cancel from a different set leaves the stored one alone.
        switch (kind) {
            case 2:
                org.telegram.ui.ActionBar.x1_2 setsOwner = (org.telegram.ui.ActionBar.x1_2) this.target;
                int setIndex = this.index;
                AnimatorSet[] animatorSets = setsOwner.I;
                if (animatorSets[setIndex] != null && animatorSets[setIndex].equals(animator)) {
                    setsOwner.I[setIndex] = null;
                    return;
                }
                return;
            case 3:
                org.telegram.ui.ActionBar.y2_2 dialog = (org.telegram.ui.ActionBar.y2_2) this.target;
                AnimatorSet animatorSet = dialog.C0;
                if (animatorSet != null && animatorSet.equals(animator)) {
                    // Unlike the end path for kind 3, cancel resets C0 and D0 without calling the
                    // click listener, h0_2.g3 or gt.
                    dialog.C0 = null;
                    dialog.D0 = 0;
                    return;
                }
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        int value = this.index;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // Commits index as the new state and zeroes the progress, then requests layout and
                // redraw so the view is shown settled in that state.
                TransitionView transitionView = (TransitionView) obj;
                transitionView.currentState = value;
                transitionView.transitionProgress = 0.0f;
                transitionView.requestLayout();
                transitionView.invalidate();
                return;
            case 1:
                fv stateHolder = (fv) obj;
                stateHolder.d0 = value;
                stateHolder.e0 = 0.0f;
                // Y may be null, in which case the state change is stored without any redraw.
                View view = stateHolder.Y;
                if (view != null) {
                    view.invalidate();
                    return;
                }
                return;
            case 2:
                org.telegram.ui.ActionBar.x1_2 setsOwner = (org.telegram.ui.ActionBar.x1_2) obj;
                AnimatorSet[] animatorSets = setsOwner.I;
                if (animatorSets[value] != null && animatorSets[value].equals(animator)) {
                    setsOwner.I[value] = null;
                    return;
                }
                return;
            case 3:
                org.telegram.ui.ActionBar.y2_2 dialog = (org.telegram.ui.ActionBar.y2_2) obj;
                AnimatorSet animatorSet = dialog.C0;
                if (animatorSet != null && animatorSet.equals(animator)) {
                    dialog.C0 = null;
                    dialog.D0 = 0;
                    // Runs only when the finished animator is the dialog's current C0. The
                    // listener gets the dialog itself and index as its second argument, then a
                    // UiActionRunnable of kind 7 goes to h0_2.g3.
                    DialogInterface.OnClickListener clickListener = dialog.N;
                    if (clickListener != null) {
                        clickListener.onClick(dialog, value);
                    }
                    h0_2.g3(new UiActionRunnable(this, 7));
                }
                // Sits outside the match check, so it runs on every kind-3 end even when the
                // animator did not match C0.
                gt.e().k(99, 512);
                return;
            case 4:
                org.telegram.ui.Cells.g4_2 cell = (org.telegram.ui.Cells.g4_2) obj;
                // cell.b(value) runs only while cell.c() is false, but g0 is cleared in both
                // cases.
                if (!cell.c()) {
                    cell.b(value);
                }
                cell.g0 = null;
                return;
            case 5:
                ((org.telegram.ui.Components.h6_2) obj).u(value);
                return;
            case 6:
                ((t7_2) obj).a[value].setVisibility(8);
                return;
            case 7:
                ix switcher = (ix) obj;
                // index 1, 2 or 3 leaves exactly one of the three views visible. Any other value
                // hides all three.
                switcher.r.setVisibility(value == 1 ? View.VISIBLE : View.GONE);
                switcher.h.setVisibility(value == 2 ? View.VISIBLE : View.GONE);
                switcher.n.setVisibility(value == 3 ? View.VISIBLE : View.GONE);
                return;
            case 8:
                a50 recorder = (a50) obj;
                // An end whose index no longer equals v0 is ignored, so only the matching flip
                // resets the rotation and sets t0.
                if (value == recorder.v0) {
                    recorder.x.setRotationY(0.0f);
                    recorder.t0 = true;
                    recorder.e0 = null;
                    d8_2.b("RoundVideo camera flip visual animation completed: elapsedMs=" + a50.l(recorder));
                    a50.m(recorder);
                    return;
                }
                return;
            case 9:
                bg0 container = (bg0) obj;
                container.K = null;
                container.S.g1.delete(value);
                return;
            case 10:
                kq item = (kq) obj;
                ((gj0) item.d).b.remove(value);
                gj0 parent = (gj0) item.d;
                parent.d = true;
                parent.a.invalidate();
                return;
            case 11:
                lr0 row = (lr0) obj;
                row.e.U1.remove(value);
                row.a.invalidate();
                return;
            case 12:
                org.telegram.ui.Components.voip.y0_2 callView = (org.telegram.ui.Components.voip.y0_2) obj;
                // Sets y to -1, takes index as w, zeroes s and drops a0 before calling e(), so e()
                // sees the settled values.
                callView.y = -1;
                callView.w = value;
                callView.s = 0.0f;
                callView.a0 = null;
                callView.e();
                return;
            case 13:
                ProfileCard profileCard = (ProfileCard) obj;
                profileCard.colorPaint.setColor(value);
                profileCard.onColorSet();
                profileCard.contentView.invalidate();
                org.telegram.ui.b3_2 headerBar = profileCard.headerBar;
                if (headerBar != null) {
                    // Passes true to headerBar.b when h0_2.B of the new paint color is at most
                    // 0.721. The background then takes that same color.
                    headerBar.b(h0_2.B(profileCard.colorPaint.getColor()) <= 0.721f, false);
                    profileCard.headerBar.setBackgroundColor(profileCard.colorPaint.getColor());
                }
                profileCard.onColorApplied();
                return;
            default:
                WebViewSheet sheet = (WebViewSheet) obj;
                org.telegram.ui.web.y0_2 webLayout = sheet.webLayout;
                if (webLayout.getWebView() != null) {
                    webLayout.getWebView().setScrollY(value);
                }
                // Scroll position is applied whether or not this is the sheet's current animator,
                // but the reference is cleared only when it is the same instance.
                if (animator == sheet.scrollAnimator) {
                    sheet.scrollAnimator = null;
                    return;
                }
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        // Kind 7 makes all three views visible when the animation starts, so end can then hide all
        // but the one chosen by index.
        if (this.kind != 7) {
            super.onAnimationStart(animator);
            return;
        }
        ((ix) this.target).r.setVisibility(0);
        ix switcher = (ix) this.target;
        switcher.h.setVisibility(0);
        switcher.n.setVisibility(0);
    }
}
