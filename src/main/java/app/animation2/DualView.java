package app.animation2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Two views in one place: views[0] stays, views[1] is swapped out by an animation. */
public class DualView extends FrameLayout {
    public final View[] views;

    public DualView(Context context, View first, View second) {
        super(context);
        views = new View[]{first, second};
        addView(first);
        addView(second);
    }
}
