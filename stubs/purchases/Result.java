// Stand-in for Play Billing's BillingResult: the store's response code.
package purchases;

public class Result {
    public final int responseCode;

    public Result(int responseCode) {
        this.responseCode = responseCode;
    }
}
