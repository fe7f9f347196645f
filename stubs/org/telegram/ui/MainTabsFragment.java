// Stand-in for the base messenger's root screen: its main tabs, the selected one marked.
package org.telegram.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.renrarix.utils.AppRating;
import org.telegram.ui.ActionBar.BaseFragment;

public class MainTabsFragment extends BaseFragment {
    private static final String[] TABS = {"Chats", "Contacts", "Settings", "Calls", "Profile"};

    public int selectedTab;

    @Override
    public View createView(Context context) {
        actionBar.setTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        LinearLayout tabs = new LinearLayout(context);
        for (int i = 0; i < TABS.length; i++) {
            TextView tab = new TextView(context);
            tab.setText(i == selectedTab ? "[" + TABS[i] + "]" : TABS[i]);
            tab.setPadding(16, 16, 16, 16);
            tabs.addView(tab);
        }
        fragmentView = tabs;
        return tabs;
    }

    /** The chat list is shown: the app's rating prompt counts the day. */
    @Override
    public void onResume() {
        AppRating.onChatListShown(getParentActivity());
    }
}
