// Stand-in for the base messenger's stories TL schema classes.
package org.telegram.tgnet.tl;

import org.telegram.tgnet.TLObject;

/**
 * Unlike the messenger's TL classes, none here has a constructor id, TLdeserialize, readParams or
 * serializeToStream, so nothing here reads them.
 */
public class TL_stories {
    public static class StoryItem extends TLObject {
        public int id;
        public int date;
        public String caption;
    }

    public static class TL_stories_stories extends TLObject {
        public int count;
        public java.util.ArrayList<StoryItem> stories = new java.util.ArrayList<>();
        public java.util.ArrayList<org.telegram.tgnet.TLRPC.User> users = new java.util.ArrayList<>();
        public java.util.ArrayList<org.telegram.tgnet.TLRPC.Chat> chats = new java.util.ArrayList<>();
    }

    public static class PrepaidGiveaway extends TLObject {
        public long id;
        public int quantity;
        public int date;
        public int months;
    }

    public static class TL_premium_boostsStatus extends org.telegram.tgnet.TLObject {
        public int level;
        public int boosts;
        public java.util.ArrayList<PrepaidGiveaway> prepaid_giveaways = new java.util.ArrayList<>();
    }

    /** Asks for a peer's boosts status. */
    public static class TL_premium_getBoostsStatus extends org.telegram.tgnet.TLObject {
        public org.telegram.tgnet.TLRPC.InputPeer peer;
    }
}
