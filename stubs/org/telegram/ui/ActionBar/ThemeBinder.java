// Stand-in for the base messenger's binding of view colours to theme keys.
package org.telegram.ui.ActionBar;

import android.view.View;

public final class ThemeBinder {
    private ThemeBinder() {
    }

    public static void bindBackground(int key, View view, Theme resourcesProvider) {
        if (view != null) {
            view.setBackgroundColor(Theme.getColor(key, resourcesProvider));
        }
    }

    /** Colours the edge glow of a scrolling list. */
    public static void bindGlow(android.view.ViewGroup list, int key, Theme resourcesProvider) {
        if (list != null && android.os.Build.VERSION.SDK_INT >= 29) {
            list.setOutlineSpotShadowColor(Theme.getColor(key, resourcesProvider));
        }
    }
}
