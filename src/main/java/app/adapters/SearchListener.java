package app.adapters;

import java.util.ArrayList;

/** Told the results of a search once they are shown. */
public interface SearchListener {
    void onSearchResults(String query, ArrayList results);
}
