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

    /** The list of items to pick from: redrawn after a pick. */
    public static class Adapter {
        public int updates;

        public void update() {
            updates++;
        }
    }

    public final Adapter adapter = new Adapter();
    public org.telegram.messenger.PickerItem selectedItem;

    public void selectItem(org.telegram.messenger.PickerItem item, boolean animated) {
        selectedItem = item;
    }
}
