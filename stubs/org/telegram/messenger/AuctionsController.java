// Stand-in for the base messenger's gift auctions controller: the active auctions of an account and their listeners.
package org.telegram.messenger;

import android.content.Context;

import java.util.ArrayList;

public class AuctionsController {
    private static final AuctionsController[] instances = new AuctionsController[UserConfig.MAX_ACCOUNT_COUNT];

    public final ArrayList<AuctionsListener> listeners = new ArrayList<>();
    public final ArrayList<GiftAuction> auctions = new ArrayList<>();
    /** The auction last opened from a list, or null. */
    public GiftAuction openedAuction;

    public static synchronized AuctionsController getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new AuctionsController();
        }
        return instances[account];
    }

    /** Opens an auction's page (this host keeps it as the opened one). */
    public void openAuction(Context context, GiftAuction auction) {
        openedAuction = auction;
    }
}
