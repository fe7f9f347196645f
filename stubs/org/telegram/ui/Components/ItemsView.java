// Stand-in for the base messenger's emoji/sticker grid panel: its list, grid columns, account and compact mode.
package org.telegram.ui.Components;

import android.view.View;

public class ItemsView {
    public View listView;
    public final Grid grid = new Grid();
    public int currentAccount;
    public boolean isCompact;

    public static class Grid {
        public int columnCount = 1;
    }
}
