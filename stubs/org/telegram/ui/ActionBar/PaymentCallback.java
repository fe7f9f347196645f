// Stand-in for the base messenger's store product answer of a stars gift purchase: without the product, the purchase is reported failed.
package org.telegram.ui.ActionBar;

import android.app.Activity;
import app.gifts.ResultCallback2;
import app.tasks.StarsController;
import java.util.List;
import org.telegram.messenger.BillingController;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_stars;

public class PaymentCallback implements BillingController.ProductsListener {
    private final StarsController controller;
    private final ResultCallback2 callback;
    private final TLRPC.TL_inputStorePaymentStarsGift purpose;
    private final TL_stars.TL_starsGiftOption option;
    private final Activity activity;

    public PaymentCallback(StarsController controller, ResultCallback2 callback, TLRPC.TL_inputStorePaymentStarsGift purpose, TL_stars.TL_starsGiftOption option, Activity activity) {
        this.controller = controller;
        this.callback = callback;
        this.purpose = purpose;
        this.option = option;
        this.activity = activity;
    }

    @Override
    public void onProducts(List<Object> products) {
        if (products.isEmpty() && callback != null) {
            callback.run(false, "PRODUCT_NOT_FOUND");
        }
    }
}
