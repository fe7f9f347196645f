// Stand-in for the base messenger's pager inside a sheet: the sheet's container and colours.
package org.telegram.ui.Components;

import android.view.ViewGroup;

import org.telegram.ui.ActionBar.Theme;

public class PagerHost {
    public static class Sheet {
        public ViewGroup containerView;
        public Theme resourcesProvider;
    }

    public final Sheet sheet = new Sheet();
}
