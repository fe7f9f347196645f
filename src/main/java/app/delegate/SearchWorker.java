package app.delegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import app.adapters.SearchAdapter;
import app.adapters.StarParticlesView;
import org.telegram.messenger.AndroidUtilities;

/**
 * A search run on the search queue (kind 23: the country search of a StarParticlesView). The
 * countries whose name, in the current locale or in the given one, starts with the query or has a
 * word starting with it are found; the results reach the adapter on the UI thread only while its
 * search id is still this one.
 */
public final class SearchWorker implements Runnable {
    public final SearchAdapter owner;
    public final Locale currentLocale;
    public final String query;
    public final Locale locale;
    public final int searchId;
    public final int kind;

    public SearchWorker(SearchAdapter owner, Locale currentLocale, String query, Locale locale, int searchId, int kind) {
        this.owner = owner;
        this.currentLocale = currentLocale;
        this.query = query;
        this.locale = locale;
        this.searchId = searchId;
        this.kind = kind;
    }

    @Override
    public void run() {
        String q = query.trim().toLowerCase(currentLocale);
        ArrayList<String> found = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (String code : ((StarParticlesView) owner).codes()) {
            Locale country = new Locale("", code);
            String name = country.getDisplayCountry(currentLocale);
            if (matches(name.toLowerCase(currentLocale), q) || (locale != null && matches(country.getDisplayCountry(locale).toLowerCase(locale), q))) {
                found.add(code);
                names.add(name);
            }
        }
        if (owner.sortResults) {
            ArrayList<String> sorted = new ArrayList<>(names);
            Collections.sort(sorted);
            ArrayList<String> codes = new ArrayList<>();
            for (String name : sorted) {
                codes.add(found.get(names.indexOf(name)));
            }
            found = codes;
        }
        ArrayList<String> results = found;
        AndroidUtilities.runOnUIThread(() -> {
            if (owner.searchId != searchId) {
                return;
            }
            owner.searching = false;
            owner.results.clear();
            owner.results.addAll(results);
            owner.f();
            if (owner.listener != null) {
                owner.listener.onSearchResults(query, owner.results);
            }
        });
    }

    private static boolean matches(String name, String query) {
        return name.startsWith(query) || name.contains(" " + query);
    }
}
