package app.widgets;

import android.view.View;

/**
 * Holds the view an animation is drawn in.
 */
public class AnimationHost {
    public View animationView;
}
