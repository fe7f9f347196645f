/*
 * Runnable with two stages, chosen by mode. Mode 0 runs after the debounce delay and posts a mode
 * 1 copy through h0_2.g3. Mode 1 clears the owner's pending task, takes a new search id and hands
 * the query to a SearchWorker on Utilities.e.
 */
package app.adapters;

import java.util.Locale;

import app.delegate.SearchWorker;
import org.telegram.messenger.Utilities;
import org.telegram.messenger.gd_2;
import org.telegram.messenger.h0_2;

public final class SearchTask implements Runnable {
    public final int mode;
    public final SearchAdapter owner;
    public final String query;

    public SearchTask(SearchAdapter searchAdapter, String str, int i) {
        mode = i;owner=searchAdapter;query=str;
    }
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: SearchAdapter owner = this.owner;
                String q = query;
                h0_2.g3(new SearchTask(owner, q, 1));
                break;
            default:
                SearchAdapter owner2 = this.owner;
                String q2 = query;
                owner2.pendingSearch = null;
                // Pre-incrementing gives the worker an id different from the one cancelSearch
                // left, so each started search has its own id.
                int id = ++owner2.searchId;
                Locale currentLocale = gd_2.E0().y;
                Locale locale = null;
                // With localeSensitive set, a current locale whose language contains "en" is kept
                // and any other becomes Locale.US. Without it, locale stays null.
                if (owner2.localeSensitive) {
                    if (currentLocale.getLanguage().contains("en")) {
                        locale = currentLocale;
                    } else {
                        locale = Locale.US;
                    }
                }
                Utilities.e.c(new SearchWorker(owner2, currentLocale, q2, locale, id, 23));
                break;
        }
    }
}
