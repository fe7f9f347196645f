// Stand-in for the base messenger's Play Billing controller: the store is never ready here, so no product is bought.
package org.telegram.messenger;

import java.util.Collections;
import java.util.List;

public class BillingController {
    private static final BillingController instance = new BillingController();

    /** Told the store's products for a query. */
    public interface ProductsListener {
        void onProducts(List<Object> products);
    }

    public static BillingController getInstance() {
        return instance;
    }

    public boolean isReady() {
        return false;
    }

    /** Answers with no products. */
    public void queryProducts(List<?> products, ProductsListener listener) {
        if (listener != null) {
            AndroidUtilities.runOnUiThread(() -> listener.onProducts(Collections.emptyList()));
        }
    }
}
