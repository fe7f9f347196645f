// Stand-in for the base messenger's sheet factory (short static m): a bottom sheet of a kind over an activity.
package util;

import android.app.Activity;
import org.telegram.ui.ActionBar.y2_2;

public final class Interpolator {
    private Interpolator() {
    }

    public static y2_2 m(int kind, Activity activity, Object resourcesProvider, boolean fullHeight) {
        return new y2_2(activity, null);
    }
}
