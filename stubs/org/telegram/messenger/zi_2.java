// Stand-in for the base messenger's MediaDataController under its short name: the greeting sticker of empty chats.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class zi_2 {
    private static final zi_2[] instances = new zi_2[UserConfig.MAX_ACCOUNT_COUNT];

    public final int currentAccount;
    /** The greeting sticker shown in empty chats, once known. */
    public TLRPC.Document B0;

    private zi_2(int account) {
        currentAccount = account;
    }

    /** The account's instance (getInstance). */
    public static synchronized zi_2 b0(int account) {
        if (instances[account] == null) {
            instances[account] = new zi_2(account);
        }
        return instances[account];
    }

    /** Picks the next greeting sticker; none are loaded here, so the current one stays. */
    public void n1() {
    }

    /** Recent stickers by type (2: favourites), newest first. */
    public final java.util.HashMap<Integer, java.util.ArrayList<TLRPC.Document>> recentStickers = new java.util.HashMap<>();

    /** addRecentSticker: puts the document first in the type's list, or takes it out when remove is set. */
    public void d(int type, Object parent, TLRPC.Document document, int date, boolean remove) {
        java.util.ArrayList<TLRPC.Document> list = recentStickers.computeIfAbsent(type, t -> new java.util.ArrayList<>());
        list.remove(document);
        if (!remove) {
            list.add(0, document);
        }
    }
}
