// Stand-in for the base messenger's account and dialog pair.
package core;

public class AccountPeer {
    public final int a;
    public final long b;

    public AccountPeer(int account, long dialogId) {
        this.a = account;
        this.b = dialogId;
    }
}
