// Stand-in for the base messenger's bottom sheet builder.
package w;

import android.content.Context;

import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.ActionBar.y2_2;

public final class c_2 {
    private c_2() {
    }

    /** A new bottom sheet of the given style. */
    public static y2_2 m(int style, Context context, Theme resourcesProvider, boolean fullWidth) {
        return new y2_2(context, resourcesProvider);
    }
}
