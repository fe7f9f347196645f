// Stand-in for the base messenger's animated emoji holder: one document of an account, with the views that show it.
package org.telegram.ui.Components;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.telegram.tgnet.TLRPC;

public class StickerHolder {
    private static final HashMap<String, TLRPC.Document> known = new HashMap<>();

    public final int currentAccount;
    public final int cacheType;
    public final TLRPC.Document document;
    public final List<Object> listeners = new ArrayList<>();

    private StickerHolder(int currentAccount, int cacheType, TLRPC.Document document) {
        this.currentAccount = currentAccount;
        this.cacheType = cacheType;
        this.document = document;
    }

    public static StickerHolder create(int account, int cacheType, TLRPC.Document document) {
        if (document != null) {
            synchronized (known) {
                known.put(account + ":" + document.id, document);
            }
        }
        return new StickerHolder(account, cacheType, document);
    }

    /** A document of the account seen before, by id. */
    public static TLRPC.Document findDocument(int account, long documentId) {
        synchronized (known) {
            return known.get(account + ":" + documentId);
        }
    }

    public void addListener(Object listener) {
        listeners.add(listener);
    }
}
