package app.tasks;

import java.util.ArrayList;

import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_stars;

/**
 * The gifts kept on one profile, loaded from the server; listeners run each time a load ends or the
 * list changes.
 */
public final class SavedGiftsCollectionState {
    public final int currentAccount;
    public final long dialogId;
    public final ArrayList<TL_stars.SavedStarGift> gifts = new ArrayList<>();
    public final ArrayList<Runnable> listeners = new ArrayList<>();
    public boolean loading;
    public boolean loaded;

    public SavedGiftsCollectionState(int currentAccount, long dialogId) {
        this.currentAccount = currentAccount;
        this.dialogId = dialogId;
    }

    /** The profile's peer: the own account or a user. */
    public TLRPC.InputPeer inputPeer() {
        if (dialogId == UserConfig.getInstance(currentAccount).clientUserId) {
            return new TLRPC.TL_inputPeerSelf();
        }
        TLRPC.TL_inputPeerUser peer = new TLRPC.TL_inputPeerUser();
        peer.user_id = dialogId;
        return peer;
    }

    /** The gifts pinned to the top of the profile, in list order. */
    public ArrayList<TL_stars.SavedStarGift> pinned() {
        ArrayList<TL_stars.SavedStarGift> result = new ArrayList<>();
        for (TL_stars.SavedStarGift gift : gifts) {
            if (gift.pinned_to_top) {
                result.add(gift);
            }
        }
        return result;
    }

    /** Loads the profile's gifts unless they are loaded or loading. */
    public void load() {
        if (loading || loaded) {
            return;
        }
        loading = true;
        TL_stars.TL_payments_getSavedStarGifts req = new TL_stars.TL_payments_getSavedStarGifts();
        req.peer = inputPeer();
        req.offset = "";
        req.limit = 100;
        ConnectionsManager.getInstance(currentAccount).sendRequest(req, (response, error) -> {
            loading = false;
            if (response instanceof TL_stars.TL_payments_savedStarGifts) {
                loaded = true;
                gifts.clear();
                gifts.addAll(((TL_stars.TL_payments_savedStarGifts) response).gifts);
            }
            notifyChanged();
        });
    }

    public void notifyChanged() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }

    /** The reference the server takes for a kept gift. */
    public static TL_stars.InputSavedStarGift input(TL_stars.SavedStarGift gift) {
        TL_stars.InputSavedStarGift input = new TL_stars.InputSavedStarGift();
        input.msg_id = gift.msg_id;
        input.saved_id = gift.saved_id;
        return input;
    }

    /** The gift's key: its msg_id, or its saved_id when it has no message. */
    public static long key(TL_stars.SavedStarGift gift) {
        return gift.msg_id != 0 ? gift.msg_id : gift.saved_id;
    }

    /**
     * Pins exactly the given gifts (in order) on the server; on success the local flags follow and
     * onDone runs.
     */
    public void setPinned(ArrayList<TL_stars.SavedStarGift> pinned, Runnable onDone) {
        TL_stars.TL_payments_toggleStarGiftsPinnedToTop req = new TL_stars.TL_payments_toggleStarGiftsPinnedToTop();
        req.peer = inputPeer();
        for (TL_stars.SavedStarGift gift : pinned) {
            req.stargift.add(input(gift));
        }
        ConnectionsManager.getInstance(currentAccount).sendRequest(req, (response, error) -> {
            if (error != null) {
                return;
            }
            for (TL_stars.SavedStarGift gift : gifts) {
                gift.pinned_to_top = false;
            }
            int index = 0;
            for (TL_stars.SavedStarGift gift : pinned) {
                gift.pinned_to_top = true;
                gifts.remove(gift);
                gifts.add(index++, gift);
            }
            notifyChanged();
            if (onDone != null) {
                onDone.run();
            }
        });
    }
}
