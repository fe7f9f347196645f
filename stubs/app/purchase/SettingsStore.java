// Stand-in for Play Billing's product query builder: the product id and type to ask the store for.
package app.purchase;

public class SettingsStore {
    /** One product to query. */
    public static class Product {
        public final String productId;
        public final String productType;

        Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }
    }

    public String productType;
    public String productId;

    public Product build() {
        if (productId == null || productType == null) {
            throw new IllegalArgumentException("Product id and type must be set");
        }
        return new Product(productId, productType);
    }
}
