// Stand-in for the base messenger's Play Billing manager: no store is connected, so it is not ready and finds no product details unless a test sets them.
package org.telegram.messenger;

import java.util.ArrayList;
import java.util.List;

public class BillingManager {
    private static final BillingManager INSTANCE = new BillingManager();

    public static BillingManager getInstance() {
        return INSTANCE;
    }

    /** Whether the store is connected; only a test's own call sets it. */
    public boolean ready;
    /** The product details the store gives (empty: none). */
    public final ArrayList<Object> productDetails = new ArrayList<>();

    public boolean isReady() {
        return ready;
    }

    public interface ProductDetailsCallback {
        void onProductDetails(List<Object> details);
    }

    /** Answers with the product details the store holds (none when it is not ready). */
    public void queryProductDetails(List products, ProductDetailsCallback callback) {
        callback.onProductDetails(ready ? new ArrayList<>(productDetails) : new ArrayList<>());
    }
}
