// Stand-in for the base messenger's wallpaper search: its query, results and the username being resolved.
package org.telegram.ui;

import java.util.ArrayList;

public class SearchFragment {
    public final WallpapersListActivity activity;
    public final ArrayList<Object> results = new ArrayList<>();
    public final ArrayList<Object> pending = new ArrayList<>();
    public boolean searching;
    public String lastQuery;
    public Object lastResult;
    public String pendingUsername;
    /** The searches asked for, in order (query and offset). */
    public final ArrayList<String[]> searches = new ArrayList<>();
    public int updates;

    public SearchFragment(WallpapersListActivity activity) {
        this.activity = activity;
    }

    public void search(String query, String offset, boolean searchUser) {
        searches.add(new String[]{query, offset});
    }

    public void updateResults() {
        updates++;
    }
}
