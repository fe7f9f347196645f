// Stand-in for the base messenger's sticker sets keeper: per type (index) the installed sets (J), their hash
// (a0) and load date (b0); sets by id (L, M), by lower-case short name (Q) and the ids being removed (W).
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;
import java.util.HashMap;

public class MediaDataController {
    /** A map from a set id to a value. */
    public static class LongMap {
        public final HashMap<Long, Object> values = new HashMap<>();

        public void o(Object value, long key) {
            values.put(key, value);
        }

        public void p(long key) {
            values.remove(key);
        }
    }

    private static final int TYPES = 8;
    private static final MediaDataController[] instances = new MediaDataController[UserConfig.MAX_ACCOUNT_COUNT];

    public final int currentAccount;
    public final long[] a0 = new long[TYPES];
    public final int[] b0 = new int[TYPES];
    @SuppressWarnings("unchecked")
    public final ArrayList<TLRPC.TL_messages_stickerSet>[] J = new ArrayList[TYPES];
    public final LongMap L = new LongMap();
    public final LongMap M = new LongMap();
    public final HashMap<String, TLRPC.TL_messages_stickerSet> Q = new HashMap<>();
    public final LongMap W = new LongMap();

    public MediaDataController(int account) {
        currentAccount = account;
        for (int i = 0; i < TYPES; i++) {
            J[i] = new ArrayList<>();
        }
    }

    public static synchronized MediaDataController getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new MediaDataController(account);
        }
        return instances[account];
    }

    public NotificationCenter getNotificationCenter() {
        return NotificationCenter.getInstance(currentAccount);
    }

    /** The set leaves the removing list (the set id is no longer pending). */
    public void g1(long setId, boolean notify) {
        W.p(setId);
    }

    /** The hash of a list of sets, from their ids in order. */
    public static long q(ArrayList<?> sets) {
        long hash = 0;
        for (Object item : sets) {
            if (item instanceof TLRPC.TL_messages_stickerSet && ((TLRPC.TL_messages_stickerSet) item).set != null) {
                hash = hash * 20261 + ((TLRPC.TL_messages_stickerSet) item).set.id;
            }
        }
        return hash;
    }

    /** Keeps a type's sets with their load date and hash. */
    public void J1(int type, int date, long hash, ArrayList<?> sets) {
        b0[type] = date;
        a0[type] = hash;
    }

    /** Loads the next page of the shared media shown; this stand-in has no server pages, so none come. */
    public void loadNextPage() {
    }
}
