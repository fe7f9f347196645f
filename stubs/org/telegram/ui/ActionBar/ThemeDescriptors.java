// Stand-in for the base messenger's theme descriptions: binds a view's colour to a theme key.
package org.telegram.ui.ActionBar;

import android.view.View;
import android.widget.TextView;

public final class ThemeDescriptors {
    private ThemeDescriptors() {
    }

    /** Colours the view (text colour of a TextView, else its background) from the key. */
    public static void applyTheme(View view, int key, Theme resourcesProvider) {
        int color = Theme.getColor(key, resourcesProvider);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    /** Colours the text of the view from the key. */
    public static void setTextColorKey(TextView view, int key, Theme resourcesProvider) {
        view.setTextColor(Theme.getColor(key, resourcesProvider));
    }
}
