// Stand-in for the base messenger's chat folder settings screen (FiltersSetupActivity): the account's folders, then the rows the app added there (AdminFolderRows).
package org.telegram.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.messenger.FolderFilter;
import org.telegram.messenger.MessagesController;

public class FiltersSetupActivity extends ui.widgets.IndexedFragment {
    private LinearLayout list;
    private AdminFolderRows adminRows;

    @Override
    public View createView(Context context) {
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        fragmentView = list;
        adminRows = new AdminFolderRows(this, this::fill);
        fill();
        return list;
    }

    private void fill() {
        list.removeAllViews();
        for (FolderFilter filter : MessagesController.getInstance(currentAccount).dialogFilters) {
            // Each folder row here is a plain text view with no tap action, unlike the base
            // messenger's folder settings screen, where tapping a folder opens its editor.
            TextView row = new TextView(list.getContext());
            row.setText(filter.name);
            list.addView(row);
        }
        adminRows.addTo(list);
    }

    @Override
    public void onFragmentDestroy() {
        adminRows.detach();
        super.onFragmentDestroy();
    }
}
