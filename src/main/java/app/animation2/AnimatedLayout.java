package app.animation2;

import android.content.Context;
import android.widget.FrameLayout;

/** A layout whose state says whether its layout change is still animating. */
public class AnimatedLayout extends FrameLayout {
    public final State state = new State();

    public AnimatedLayout(Context context) {
        super(context);
    }

    public static class State {
        public boolean animating;
    }
}
