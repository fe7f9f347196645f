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

    public org.telegram.ui.ActionBar.BaseFragment parentFragment;
    public long dialogId;
    /** Dialogs whose editor was opened, in order. */
    public final java.util.ArrayList<Long> openedEditors = new java.util.ArrayList<>();

    public void openEditor(org.telegram.ui.ActionBar.BaseFragment fragment, long dialogId, int account) {
        openedEditors.add(dialogId);
    }
}
