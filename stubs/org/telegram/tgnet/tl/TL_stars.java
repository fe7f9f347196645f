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
        public String transaction_url;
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

    /** Asks for the gift auctions running now. */
    public static class TL_payments_getStarGiftActiveAuctions extends TLObject {
    }

    /** A running auction: the gift's id and the auction's state. */
    public static class TL_starGiftActiveAuctionState extends TLObject {
        public long gift_id;
        public TL_starGiftAuctionState state;
    }

    public static class TL_payments_starGiftActiveAuctions extends TLObject {
        public java.util.ArrayList<TL_starGiftActiveAuctionState> auctions = new java.util.ArrayList<>();
    }

    /** A gift kept on a profile: msg_id for a user's gift (0 otherwise), saved_id for a chat's. */
    public static class SavedStarGift extends TLObject {
        public int msg_id;
        public long saved_id;
        public StarGift gift;
        public boolean pinned_to_top;
    }

    /** A reference to a kept gift, by msg_id or saved_id as for SavedStarGift. */
    public static class InputSavedStarGift extends TLObject {
        public int msg_id;
        public long saved_id;
    }

    public static class TL_payments_getSavedStarGifts extends TLObject {
        public org.telegram.tgnet.TLRPC.InputPeer peer;
        public String offset;
        public int limit;
    }

    public static class TL_payments_savedStarGifts extends TLObject {
        public int count;
        public java.util.ArrayList<SavedStarGift> gifts = new java.util.ArrayList<>();
        public String next_offset;
    }

    /** Sets which kept gifts are pinned to the top of the profile, in order. */
    public static class TL_payments_toggleStarGiftsPinnedToTop extends TLObject {
        public org.telegram.tgnet.TLRPC.InputPeer peer;
        public java.util.ArrayList<InputSavedStarGift> stargift = new java.util.ArrayList<>();
    }

    /** A collectible gift: one numbered copy with its own slug. */
    public static class TL_starGiftUnique extends StarGift {
        public long id;
        /** The id of the gift this collectible was made from. */
        public long gift_id;
        public String title;
        public int num;
    }

    /** An attribute of collectible gifts; the kinds below are the model, the backdrop and the pattern. */
    public static class StarGiftAttribute extends TLObject {
        public String name;
    }

    public static class TL_starGiftAttributeModel extends StarGiftAttribute {
    }

    public static class TL_starGiftAttributeBackdrop extends StarGiftAttribute {
    }

    public static class TL_starGiftAttributePattern extends StarGiftAttribute {
    }

    /** Collectible copies of a gift offered for resale, limited to the given attributes (none: all). */
    public static class TL_payments_getResaleStarGifts extends TLObject {
        public long gift_id;
        public String offset;
        public int limit;
        public java.util.ArrayList<StarGiftAttribute> attributes = new java.util.ArrayList<>();
    }

    public static class TL_payments_resaleStarGifts extends TLObject {
        public int count;
        public java.util.ArrayList<StarGift> gifts = new java.util.ArrayList<>();
        public java.util.ArrayList<StarGiftAttribute> attributes = new java.util.ArrayList<>();
        public String next_offset;
    }

    /** Pays a stars payment form. */
    public static class TL_payments_sendStarsForm extends TLObject {
        public long form_id;
    }
    public static class TL_starsSubscriptionPricing extends TLObject {
        public int period;
        public long amount;
    }
    public static class TL_starsGiveawayOption extends TLObject {
        public long stars;
        public int yearly_boosts;
        public long amount;
        public String currency;
    }
    public static class starGiftAttributeBackdrop extends TL_starGiftAttributeBackdrop {
        public int center_color;
        public int edge_color;
    }
    public static class starGiftAttributePattern extends TL_starGiftAttributePattern {
        public long document_id;
    }
    public static class TL_starGiftCollection extends org.telegram.tgnet.TLObject {
        public int collection_id;
        public String title;
    }
    public static class deleteStarGiftCollection extends org.telegram.tgnet.TLObject {
        public org.telegram.tgnet.TLRPC.InputPeer peer;
        public int collection_id;
    }

    public static class TL_starsGiftOption extends org.telegram.tgnet.TLObject {
        public long stars;
        public String store_product;
        public String currency;
        public long amount;
    }

    public static class TL_starsTopupOption extends org.telegram.tgnet.TLObject {
        public long stars;
        public String store_product;
        public String currency;
        public long amount;
    }

    public static class updateStarGiftCollection extends org.telegram.tgnet.TLObject {
        public int flags;
        public org.telegram.tgnet.TLRPC.InputPeer peer;
        public int collection_id;
        public String title;
    }

    /** Deletes a kept gift. */
    public static class deleteStarGift extends org.telegram.tgnet.TLObject {
        public InputSavedStarGift stargift;
    }

    public static class UniqueStarGiftValueInfo extends TLObject {
        public String fragment_listed_url;
    }

    /** Asks for the stars top-up options; the answer is a Vector of TL_starsTopupOption. */
    public static class TL_payments_getStarsTopupOptions extends org.telegram.tgnet.TLObject {
    }

    /** Asks for the options of gifting stars to a user; the answer is a Vector of TL_starsGiftOption. */
    public static class TL_payments_getStarsGiftOptions extends org.telegram.tgnet.TLObject {
        public org.telegram.tgnet.TLRPC.InputUser user_id;
    }

    /** Asks for a peer's gift collections. */
    public static class getStarGiftCollections extends org.telegram.tgnet.TLObject {
        public org.telegram.tgnet.TLRPC.InputPeer peer;
        public long hash;
    }

    public static class TL_payments_starGiftCollections extends org.telegram.tgnet.TLObject {
        public java.util.ArrayList<TL_starGiftCollection> collections = new java.util.ArrayList<>();
    }
}
