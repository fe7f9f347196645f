// Stand-in for the base messenger's star (paid gift) TL schema classes.
package org.telegram.tgnet.tl;

import org.telegram.tgnet.TLObject;

public class TL_stars {
    public static class PaidReactionPrivacy extends TLObject {
    }

    public static class paidReactionPrivacyAnonymous extends PaidReactionPrivacy {
    }

    public static class StarsAmount extends TLObject {
        public long amount;
        public int nanos;
    }

    public static class StarsTransactionPeer extends TLObject {
    }

    public static class TL_starsTransactionPeer extends StarsTransactionPeer {
        public org.telegram.tgnet.TLRPC.Peer peer;
    }

    public static class StarsTransaction extends TLObject {
        public String id;
        public StarsAmount amount = new StarsAmount();
        public int date;
        public StarsTransactionPeer peer;
        public boolean pending;
        public boolean failed;
        public boolean refund;
        public boolean reaction;
    }

    public static class TL_payments_getStarsTransactions extends TLObject {
        public boolean outbound;
        public boolean inbound;
        public org.telegram.tgnet.TLRPC.InputPeer peer;
        public String offset;
        public int limit;
    }

    public static class TL_payments_starsStatus extends TLObject {
        public StarsAmount balance = new StarsAmount();
        public java.util.ArrayList<StarsTransaction> history = new java.util.ArrayList<>();
        public String next_offset;
        public java.util.ArrayList<org.telegram.tgnet.TLRPC.Chat> chats = new java.util.ArrayList<>();
        public java.util.ArrayList<org.telegram.tgnet.TLRPC.User> users = new java.util.ArrayList<>();
    }
    public static class StarGift extends TLObject {
        public String slug;
    }

    /** State of a gift auction: when its next round starts (unix time). */
    public static class TL_starGiftAuctionState extends TLObject {
        public int next_round_at;
    }
}
