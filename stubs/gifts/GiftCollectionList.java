// Stand-in for the base messenger's gift collections editor: its account and dialog, and a refresh of the list.
package gifts;

import core.AccountPeer;

public class GiftCollectionList {
    public AccountPeer e;
    public int refreshes;

    /** Shows the collections again. */
    public void f(boolean animated) {
        refreshes++;
    }
}
