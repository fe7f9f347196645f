// Stand-in for the base messenger's listener of the gift auctions controller.
package org.telegram.messenger;

import java.util.ArrayList;

public interface AuctionsListener {
    /** The active auctions changed. */
    void onAuctionsUpdated(ArrayList auctions);

    /** The auctions' data has been loaded. */
    void onLoaded();
}
