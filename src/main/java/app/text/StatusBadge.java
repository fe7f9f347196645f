package app.text;

import android.view.View;

/** A badge view that is shown and hidden with an animation. */
public class StatusBadge {
    public final View badgeView;
    /** The badge's icon and label, hidden once its hide animation ends. */
    public View iconView;
    public View labelView;

    public StatusBadge(View badgeView) {
        this.badgeView = badgeView;
    }
}
