// Stand-in for the base messenger's gift collections view (hq0 is the fuller name and extends it): its account and dialog, and a refresh of the list.
package gifts;

import core.AccountPeer;

public class GiftCollectionList {
    public AccountPeer e;

    /** Shows the collections again. */
    public void f(boolean animated) {
    }
}
