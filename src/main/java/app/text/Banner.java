package app.text;

import android.animation.Animator;
import android.content.Context;
import android.widget.FrameLayout;

/** A banner that shows and hides with an animation (visibilityAnimator while it runs). */
public class Banner extends FrameLayout {
    public Animator visibilityAnimator;
    /** The banner's slide animation while it runs. */
    public Animator animator;

    public Banner(Context context) {
        super(context);
    }
}
