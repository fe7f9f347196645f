// Stand-in for the base messenger's store purchase screen: whether its purchase flow was started.
package billing;

public class PurchaseScreen {
    public boolean purchaseStarted;
}
