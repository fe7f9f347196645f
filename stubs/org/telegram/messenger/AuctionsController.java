// Stand-in for the base messenger's gift auctions controller: the active auctions of an account, loaded from the server, and their listeners.
package org.telegram.messenger;

import android.content.Context;

import java.util.ArrayList;

import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.tl.TL_stars;

public class AuctionsController {
    private static final AuctionsController[] instances = new AuctionsController[UserConfig.MAX_ACCOUNT_COUNT];

    public final int currentAccount;
    public final ArrayList<AuctionsListener> listeners = new ArrayList<>();
    public final ArrayList<GiftAuction> auctions = new ArrayList<>();
    /** The auction last opened from a list, or null. */
    public GiftAuction openedAuction;

    public AuctionsController(int account) {
        currentAccount = account;
    }

    public static synchronized AuctionsController getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new AuctionsController(account);
        }
        return instances[account];
    }

    /**
     * Loads the active auctions; once they are kept, whenKept runs (it may add listeners), then every
     * listener is told they loaded and of the auctions. A refused load changes nothing.
     */
    public void load(Runnable whenKept) {
        ConnectionsManager.getInstance(currentAccount).sendRequest(new TL_stars.TL_payments_getStarGiftActiveAuctions(), (response, error) -> {
            if (!(response instanceof TL_stars.TL_payments_starGiftActiveAuctions)) {
                return;
            }
            auctions.clear();
            for (TL_stars.TL_starGiftActiveAuctionState active : ((TL_stars.TL_payments_starGiftActiveAuctions) response).auctions) {
                GiftAuction auction = new GiftAuction();
                auction.giftId = active.gift_id;
                auction.state = active.state;
                auctions.add(auction);
            }
            whenKept.run();
            for (AuctionsListener listener : new ArrayList<>(listeners)) {
                listener.onLoaded();
                listener.onAuctionsUpdated(auctions);
            }
        });
    }

    /** Opens an auction's page (this host keeps it as the opened one). */
    public void openAuction(Context context, GiftAuction auction) {
        openedAuction = auction;
    }
}
