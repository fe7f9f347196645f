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

    /** The account's stars balance as last known (0 until one is known). */
    private final org.telegram.tgnet.tl.TL_stars.StarsAmount balance = new org.telegram.tgnet.tl.TL_stars.StarsAmount();
    /** Whether a payment is being processed. */
    private boolean loading;

    public org.telegram.tgnet.tl.TL_stars.StarsAmount getBalance() {
        return balance;
    }

    /** Readies the controller before a payment's outcome is handled: the balance is no longer being loaded. */
    public void prepare() {
        loading = false;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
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

    /** Whether the balance was loaded from the server. */
    public boolean balanceLoaded;

    /** The account's controller of a currency. */
    public static StarsController getInstance(int currentAccount, currency.CurrencyType type) {
        return getInstance(currentAccount, type == currency.CurrencyType.TON);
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

    /**
     * Buys the stars of a top-up option through the store; the store is not available in this build,
     * so the purchase ends failed at once.
     */
    public void buyStars(android.app.Activity activity, org.telegram.tgnet.tl.TL_stars.TL_starsTopupOption option, PurchaseCallback callback, Object purchaseSource) {
        if (callback != null) {
            org.telegram.messenger.AndroidUtilities.runOnUiThread(() -> callback.onResult(false, "BILLING_UNAVAILABLE"));
        }
    }

    /** The theme the stars screens are drawn with: the current one. */
    public static org.telegram.ui.ActionBar.Theme getResourcesProvider() {
        return null;
    }

    /** Tells that stars can not be bought on this account. */
    public static void showPurchaseBlockedAlert(android.content.Context context, org.telegram.ui.ActionBar.Theme resourcesProvider) {
        new android.app.AlertDialog.Builder(context)
                .setMessage(org.telegram.messenger.LocaleController.getString(com.chatgram.messenger.R.string.StarsPurchaseBlocked))
                .setPositiveButton(org.telegram.messenger.LocaleController.getString(com.chatgram.messenger.R.string.OK), null)
                .show();
    }

    /** Told how a purchase ended: success, else the server's error text. */
    public interface PurchaseCallback {
        void onResult(boolean success, String error);
    }

    /** The controller of a payment form's currency type (0 stars, 1 the second currency). */
    public static StarsController forAccount(int currentAccount, int type) {
        return getInstance(currentAccount, type == 1);
    }

    /**
     * Pays the form for the gift (for the peer, or the own account when peerId is 0); the server's
     * answer goes to the callback on the UI thread.
     */
    public void purchaseGift(org.telegram.tgnet.TLRPC.TL_payments_paymentFormStarGift form, org.telegram.tgnet.tl.TL_stars.TL_starGiftUnique gift, long peerId, Object unused, boolean confirmed, PurchaseCallback callback) {
        org.telegram.tgnet.tl.TL_stars.TL_payments_sendStarsForm req = new org.telegram.tgnet.tl.TL_stars.TL_payments_sendStarsForm();
        req.form_id = form != null ? form.form_id : 0;
        org.telegram.tgnet.ConnectionsManager.getInstance(currentAccount).sendRequest(req, (response, error) -> {
            if (callback != null) {
                callback.onResult(error == null, error == null ? null : error.text);
            }
        });
    }
}
