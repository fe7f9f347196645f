/*
 * Runs debounced searches. search cancels any pending task, then either clears the results at once
 * for empty text or schedules a SearchTask on Utilities.g 400 ms later. cancelSearch increments
 * searchId even when nothing was pending. The constructor flags choose locale handling and
 * sorting.
 */
package app.adapters;

import android.text.TextUtils;

import java.util.ArrayList;

import org.telegram.messenger.Utilities;

import app.base.BaseAdapter;

public abstract class SearchAdapter extends BaseAdapter {

    public final boolean localeSensitive;
    public String lastQuery;
    public SearchListener listener;
    public int searchId;
    public final boolean sortResults;
    public boolean searching;
    public SearchTask pendingSearch;
    public final ArrayList results = new ArrayList();

    public SearchAdapter(boolean z, boolean z2) {
        localeSensitive = z;
        sortResults = z2;
    }

    public final void cancelSearch() {
        if (pendingSearch != null) {
            Utilities.g.a(pendingSearch);
            pendingSearch = null;
        }
        // The increment happens on every cancel, so each new query starts from a different id than
        // the one before it.
        searchId++;
    }

    public final void search(String str) {
        cancelSearch();
        if (TextUtils.isEmpty(str)) {
            // Null or empty text clears the results and calls f() right away, with no delay and no
            // task left pending.
            results.clear();
            searching = false;
            f();
            return;
        }
        searching = true;
        // debounce: the search starts 400 ms after the last query change
        pendingSearch = new SearchTask((StarParticlesView) this, str, 0);
        Utilities.g.d(pendingSearch, 400L);
    }
}
