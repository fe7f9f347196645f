// Stand-in for the base messenger's profile tabs strip: a row of tabs with one selected.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.FrameLayout;

public class ProfileTabsLayout extends FrameLayout {
    public int selectedTab;

    public ProfileTabsLayout(Context context) {
        super(context);
    }

    public void selectTab(int tab) {
        selectedTab = tab;
        invalidate();
    }
}
