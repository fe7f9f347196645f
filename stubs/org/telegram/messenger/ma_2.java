// Stand-in for the base messenger's per-account holder of a message search: a is the account.
package org.telegram.messenger;

public class ma_2 {
    public int a;

    public ma_2(int account) {
        this.a = account;
    }
}
