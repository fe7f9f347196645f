// Stand-in for the base messenger's dialogs search list: the holder of the screen it searches for.
package app.adapters;

import org.telegram.ui.AdminRightsHolder;

public class SearchRecentCleaner {
    public AdminRightsHolder rightsHolder;
    /** The last search answer and the text it was for. */
    public String lastPattern;
    public org.telegram.tgnet.TLObject lastResponse;
    /** The account it searches for (also under the name account). */
    public int currentAccount = org.telegram.messenger.UserConfig.selectedAccount;
    public int account = currentAccount;
    /** A layout pass asked for, and the update waiting for it. */
    public boolean layoutPending;
    public Runnable pendingUpdate;
    /** The sponsored peers shown above the results, and the request loading them (0: none). */
    public final java.util.ArrayList<Object> sponsoredPeers = new java.util.ArrayList<>();
    public int sponsoredRequestId;
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
