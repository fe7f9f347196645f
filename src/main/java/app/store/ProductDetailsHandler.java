package app.store;

import java.util.ArrayList;
import java.util.List;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.BillingManager;
import org.telegram.messenger.TextureCallback;
import org.telegram.tgnet.TLRPC;

import app.premium2.GiftOptionsRunnable;

/**
 * Gets the store's product details for a chat's gift code options (kind 1), then hands the
 * options on to their listener on the UI thread, priced or not.
 */
public final class ProductDetailsHandler implements BillingManager.ProductDetailsCallback {
    public final ArrayList<TLRPC.TL_premiumGiftCodeOption> options;
    public final TLRPC.Chat chat;
    public final int index;
    public final TextureCallback listener;
    public final int kind;
    public List<Object> details;

    public ProductDetailsHandler(ArrayList<TLRPC.TL_premiumGiftCodeOption> options, TLRPC.Chat chat, int index, TextureCallback listener, int kind) {
        this.options = options;
        this.chat = chat;
        this.index = index;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onProductDetails(List<Object> details) {
        this.details = details;
        AndroidUtilities.runOnUIThread(new GiftOptionsRunnable(chat, index, options, listener, kind));
    }
}
