// Stand-in for the base messenger's sheet that screens open like a fragment: a bottom sheet.
package org.telegram.ui.Components;

import android.content.Context;

import org.telegram.ui.ActionBar.ActionBarLayout2;
import org.telegram.ui.ActionBar.Theme;

public class SheetFragment extends ActionBarLayout2 {
    public SheetFragment(Context context, Theme resourcesProvider) {
        super(0, context, resourcesProvider, false);
    }
}
