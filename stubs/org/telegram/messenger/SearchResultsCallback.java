// Stand-in for the base messenger's keyword search callback: the query text and the keyword results found for it.
package org.telegram.messenger;

import java.util.ArrayList;

public interface SearchResultsCallback {
    void onCollectionsLoaded(String text, ArrayList<KeywordResult> found);
}
