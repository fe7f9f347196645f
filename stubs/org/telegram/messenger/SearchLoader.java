// Stand-in for the base messenger's shared media search loader of one account: pages of a chat's search results.
package org.telegram.messenger;

public class SearchLoader {
    private static final SearchLoader[] instances = new SearchLoader[UserConfig.MAX_ACCOUNT_COUNT];

    public final int currentAccount;
    /** The last page asked for (-1: none) and what it was asked for. */
    public int lastPage = -1;
    public long lastDialogId;
    public Object lastFilter;
    public String lastQuery;

    private SearchLoader(int account) {
        currentAccount = account;
    }

    public static synchronized SearchLoader getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new SearchLoader(account);
        }
        return instances[account];
    }

    /** Asks for the page of results; this stand-in has no server search, so no results arrive. */
    public void loadPage(long dialogId, Object filter, int page, String query) {
        lastDialogId = dialogId;
        lastFilter = filter;
        lastPage = page;
        lastQuery = query;
    }
}
