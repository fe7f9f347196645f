// Stand-in for a relocated copy of androidx's DefaultItemAnimator (app.dispatch.ItemAnimator under
// another name) with its short-named timing and remove members.
package a5;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.ArrayList;

import app.dispatch.x1_2;

public class n_2 extends app.dispatch.ItemAnimator {
    /** Holders whose remove animation is running. */
    public final ArrayList<x1_2> A = new ArrayList<>();
    /** Duration of a remove animation (ms). */
    public long d = 120;

    /** Delay before add animations start: after removes, and after the longer of moves and changes. */
    public long K(long removeDuration, long moveDuration, long changeDuration) {
        return removeDuration + Math.max(moveDuration, changeDuration);
    }

    /** Delay before move animations start: after removes. */
    public long L() {
        return d;
    }

    /** Duration of an add animation (ms). */
    public long h() {
        return 120;
    }

    /** Duration of a remove animation (ms). */
    public long j() {
        return d;
    }

    /** Stops any animation of the holder's view. */
    public void p(x1_2 holder) {
        holder.a.animate().cancel();
    }

    /** Fades the holder's view out, then reports the remove finished. */
    public void D(x1_2 holder) {
        View view = holder.a;
        A.add(holder);
        view.animate().setDuration(d).alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.animate().setListener(null);
                view.setAlpha(1f);
                A.remove(holder);
                dispatchRemoveFinished(holder);
            }
        }).start();
    }

    /** A remove animation finished (nothing listens in this list). */
    public void dispatchRemoveFinished(x1_2 holder) {
    }
}
