// Stand-in for a base messenger singleton under its short name: e() is its instance; k(id, flags) is kept as the last call.
package org.telegram.messenger;

public class gt {
    private static final gt instance = new gt();
    public int lastId;
    /** The account's chat folders changed (dialogFiltersUpdated). */
    public static final int N2 = NotificationCenter.dialogFiltersUpdated;
    public int lastFlags;

    public static gt e() {
        return instance;
    }

    private static final gt[] accounts = new gt[UserConfig.MAX_ACCOUNT_COUNT];
    private int account;

    /** The instance of one account. */
    public static synchronized gt f(int account) {
        if (accounts[account] == null) {
            gt g = new gt();
            g.account = account;
            accounts[account] = g;
        }
        return accounts[account];
    }

    /** Registers an observer of a notification (NotificationCenter.addObserver of the account). */
    public void b(bt observer, int id) {
        NotificationCenter.getInstance(account).addObserver(observer, id);
    }

    /** k without flags. */
    public void k(int id) {
        k(id, 0);
    }

    public void k(int id, int flags) {
        lastId = id;
        lastFlags = flags;
    }
}
