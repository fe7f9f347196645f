package search;

import java.util.ArrayList;

/**
 * Searches hashtags: TaskRunnable kind 15 starts a search with a new request id and hands it to
 * background.BackgroundTask kind 11, which puts the matches of the stored hashtags in results.
 */
public class HashtagSearchLoader {
    /** The local search of users and chats that runs beside the hashtag search. */
    public static class SearchHelper {
        public String lastQuery;

        public void search(String query, boolean allowUsernameSearch, boolean allowChats, boolean includeUsers, boolean includeChats,
                           boolean includeBots, boolean includeSelf, long channelId, int type) {
            lastQuery = query;
        }
    }

    public final SearchHelper searchHelper = new SearchHelper();
    public String lastQuery;
    public boolean searchLocal;
    public boolean includeUsers, includeChats, includeBots, includeSelf;
    public boolean searching;
    public int lastReqId;
    public int currentReqId;
    public final ArrayList<String> results = new ArrayList<>();
    public Runnable onRefresh;

    /** Takes the matches of the request, unless a newer request was started since. */
    public void onResults(int reqId, ArrayList<String> found) {
        if (reqId != currentReqId) {
            return;
        }
        searching = false;
        results.clear();
        results.addAll(found);
        refresh();
    }

    public void refresh() {
        if (onRefresh != null) {
            onRefresh.run();
        }
    }
}
