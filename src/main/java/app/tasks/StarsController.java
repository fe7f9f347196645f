package app.tasks;

import java.util.HashMap;

/**
 * Per-account keeper of the stars data the screens share; here, the kept-gift lists of profiles.
 */
public final class StarsController {
    private static final HashMap<String, StarsController> instances = new HashMap<>();

    public final int currentAccount;
    private final HashMap<Long, SavedGiftsCollectionState> giftLists = new HashMap<>();

    private StarsController(int currentAccount) {
        this.currentAccount = currentAccount;
    }

    /** The account's controller; secondCurrency picks the controller of the app's second currency instead of stars. */
    public static synchronized StarsController getInstance(int currentAccount, boolean secondCurrency) {
        String key = currentAccount + ":" + secondCurrency;
        StarsController controller = instances.get(key);
        if (controller == null) {
            controller = new StarsController(currentAccount);
            instances.put(key, controller);
        }
        return controller;
    }

    /** The kept gifts of a profile; load starts loading them when they are not loaded yet. */
    public SavedGiftsCollectionState getGiftsList(long dialogId, boolean load) {
        SavedGiftsCollectionState state = giftLists.get(dialogId);
        if (state == null) {
            state = new SavedGiftsCollectionState(currentAccount, dialogId);
            giftLists.put(dialogId, state);
        }
        if (load) {
            state.load();
        }
        return state;
    }
}
