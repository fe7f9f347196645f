package app.animation2;

import android.content.Context;
import android.view.View;

/** An overlay drawn by the progress of its show animation (1: shown). */
public class AnimatedOverlay extends View {
    public float progress;

    public AnimatedOverlay(Context context) {
        super(context);
    }
}
