package app.compose;

import android.view.View;

/** Two views that slide against each other (top up, bottom in) as progress goes from 0 to 1. */
public class SlidingPanel {
    public float progress;
    public final View topView;
    public final View bottomView;

    public SlidingPanel(View topView, View bottomView) {
        this.topView = topView;
        this.bottomView = bottomView;
    }
}
