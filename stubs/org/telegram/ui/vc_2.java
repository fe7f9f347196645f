// Stand-in for the base messenger's boosts header: the boosts status, level and its button.
package org.telegram.ui;

import app.text.ActionButton;
import org.telegram.tgnet.tl.TL_stories;

public class vc_2 extends org.telegram.ui.ActionBar.BaseFragment {
    /** The theme screen's parts: the view the reveal starts from, the overlay, its progress and its animator. */
    public android.view.View O;
    public ec_2 p0;
    public float q0;
    public android.animation.ValueAnimator r0;
    /** The step the screen leaves at (b below it closes the screen). */
    public int lastStep;
    /** Whether the screen has a further step to go to. */
    public boolean hasNextStep;
    public int leaveRequests;

    public int c1() {
        return lastStep;
    }

    public boolean a1() {
        return hasNextStep;
    }

    /** Leaving with a further step: the step is counted, the screen stays. */
    public void f1() {
        leaveRequests++;
    }

    public TL_stories.TL_premium_boostsStatus c;
    public int b;
    public ActionButton S;
    public int refreshes;

    /** Shows the boosts again. */
    public void h1(boolean animated) {
        refreshes++;
    }
}
