// Stand-in for the base messenger's gift collections view under its short name: its collection store, rows and tabs.
package org.telegram.ui.Components;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.telegram.tgnet.tl.TL_stars;

public class hq0 extends gifts.GiftCollectionList {
    public final Store store = new Store();
    public final Tabs tabs = new Tabs();
    public int rowsUpdates;

    public void updateRows(boolean animated) {
        rowsUpdates++;
    }

    /** The collections shown again: the rows are updated. */
    @Override
    public void f(boolean animated) {
        updateRows(animated);
    }

    public void updateTabs() {
        tabs.count = store.allCollections.size() + 1;
    }

    public static class Store {
        public int account;
        public long dialogId;
        public final ArrayList<TL_stars.TL_starGiftCollection> allCollections = new ArrayList<>();
        public final HashSet<Integer> collectionIds = new HashSet<>();

        public int indexOf(int collectionId) {
            for (int i = 0; i < allCollections.size(); i++) {
                if (allCollections.get(i).collection_id == collectionId) {
                    return i;
                }
            }
            return -1;
        }

        /** Whether the collections may be edited: those of the own profile, or of a chat the account created or administers. */
        public boolean canEdit() {
            if (dialogId >= 0) {
                return dialogId == org.telegram.messenger.UserConfig.getInstance(account).getClientUserId();
            }
            org.telegram.tgnet.TLRPC.Chat chat = org.telegram.messenger.MessagesController.getInstance(account).getChat(-dialogId);
            return chat != null && (chat.creator || chat.admin_rights != null);
        }

        public List<TL_stars.TL_starGiftCollection> getCollections() {
            return allCollections;
        }
    }

    public static class Tabs {
        public int selected;
        public int count;

        public void select(int from, int to) {
            selected = to;
        }
    }
}
