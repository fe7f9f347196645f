// Stand-in for the base messenger's list view whose rows can be clicked.
package org.telegram.ui.Components;

import android.content.Context;

import org.telegram.ui.ActionBar.Theme;

public class ClickableListView extends RecyclerHost {
    public ClickableListView(Context context, Theme resourcesProvider) {
        super(context, resourcesProvider);
    }
}
