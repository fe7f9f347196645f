package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Two slots of a primary and a secondary view; progress 0 shows slot 0 and 1 shows slot 1. */
public class SwitchPair extends FrameLayout {
    public float progress;
    public final View[] primaryViews = new View[2];
    public final View[] secondaryViews = new View[2];

    public SwitchPair(Context context) {
        super(context);
        for (int i = 0; i < 2; i++) {
            primaryViews[i] = new View(context);
            secondaryViews[i] = new View(context);
            addView(primaryViews[i]);
            addView(secondaryViews[i]);
        }
    }
}
