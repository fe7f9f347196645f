// Stand-in for the base messenger's wallet TL schema classes.
package org.telegram.tgnet.tl;

import org.telegram.tgnet.TLObject;

public class TL_wallet {
    /** The wallet card shown on a profile. */
    public static class card extends TLObject {
        public String address;
        public long balance;
    }

    public static class walletTransaction extends TLObject {
        public long fee;
        public long id;
        public long amount;
        public int date;
        public String address;
    }

    public static class nftItem extends TLObject {
        public long id;
        public String title;
    }

    /** Sends an amount to a user's wallet; answered with the walletTransaction. */
    public static class sendTransfer extends TLObject {
        public long user_id;
        public long amount;
        public String comment;
    }
}
