// Stand-in for the base messenger's wallet transfer request: the amount and the comment.
package org.telegram.ui.Wallet;

public class TransferRequest {
    public long amount;
    public String comment;
}
