// Stand-in for the base messenger's active gift auction entry.
package org.telegram.messenger;

import org.telegram.tgnet.tl.TL_stars;

public class GiftAuction {
    public long giftId;
    public TL_stars.TL_starGiftAuctionState state;
}
