// Stand-in for the base messenger's wallet account state.
package org.telegram.ui.Wallet;

public class WalletAccount {
    public String address;
    public long balance;

    /** Whether its key material was closed. */
    public boolean closed;

    public void close() {
        closed = true;
    }

    public WalletAccount copy() {
        WalletAccount account = new WalletAccount();
        account.address = address;
        account.balance = balance;
        return account;
    }
}
