// Stand-in for the base messenger's wallet request from a connected app: its method, transaction and validity.
package org.telegram.ui.Wallet;

public class WalletRequest {
    /** The session that received it. */
    public WalletSession session;
    public String method;
    /** The transaction to send (for "sendTransaction"), or null. */
    public Object transaction;
    /** Whether the user confirmed it. */
    public boolean confirmed;
    /** Until when it is valid (Unix seconds; 0 no limit, negative answered at once). */
    public long validUntil;
}
