package app.sheet;

import android.app.Activity;
import android.widget.LinearLayout;

import org.telegram.ui.ActionBar.y2_2;

/** The sheet helpers of the settings screens (the sheet factory is util.Interpolator's). */
public final class Interpolator {
    private Interpolator() {
    }

    /** A linear layout of the orientation (1: vertical) that holds a sheet's content. */
    public static LinearLayout createContainer(Activity activity, int orientation) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(orientation);
        return layout;
    }

    /** A bottom sheet of the kind over the activity (util.Interpolator.m). */
    public static y2_2 createSheet(int kind, Activity activity, Object resourcesProvider, boolean fullHeight) {
        return util.Interpolator.m(kind, activity, resourcesProvider, fullHeight);
    }

    /** createContainer under another name. */
    public static LinearLayout createLinearLayout(Activity activity, int orientation) {
        return createContainer(activity, orientation);
    }
}
