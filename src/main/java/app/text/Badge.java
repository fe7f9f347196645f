package app.text;

import android.view.View;

/** A badge view that is shown and hidden with an animation. */
public class Badge {
    public final View badgeView;

    public Badge(View badgeView) {
        this.badgeView = badgeView;
    }
}
