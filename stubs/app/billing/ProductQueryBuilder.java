// Stand-in for a relocated copy of Play Billing's QueryProductDetailsParams.Product builder: a product id and its type.
package app.billing;

public class ProductQueryBuilder {
    public String productType;
    public String productId;

    /** The product asked about. */
    public static final class Product {
        public final String productId;
        public final String productType;

        Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }
    }

    public Product build() {
        if (productId == null || productType == null) {
            throw new IllegalArgumentException("Product id and type must be set");
        }
        return new Product(productId, productType);
    }
}
