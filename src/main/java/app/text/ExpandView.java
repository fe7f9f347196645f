package app.text;

import android.animation.Animator;
import android.content.Context;
import android.widget.FrameLayout;

/** A layout that expands with an animation (null: none running). */
public class ExpandView extends FrameLayout {
    public Animator animator;

    public ExpandView(Context context) {
        super(context);
    }
}
