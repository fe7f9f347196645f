package app.text;

import android.view.View;

/** A badge view that is shown and hidden with an animation. */
public class StatusBadge {
    public final View badgeView;

    public StatusBadge(View badgeView) {
        this.badgeView = badgeView;
    }
}
