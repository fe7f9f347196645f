package app.animation2;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

/** A ripple drawn by its progress (1: done) and its running animation. */
public class RippleView extends View {
    public Animator animator;
    public float progress;

    public RippleView(Context context) {
        super(context);
    }
}
