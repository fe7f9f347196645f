// Stand-in for the base messenger's UserConfig: the signed-in user of each account; a20 is the same class under its short name.
package org.telegram.messenger;

public class UserConfig {
    /** The account's own user, once known to the messages controller. */
    public org.telegram.tgnet.TLRPC.User getCurrentUser() {
        return MessagesController.getInstance(currentAccount).getUser(getClientUserId());
    }

    public static final int MAX_ACCOUNT_COUNT = 32;
    private static final a20[] instances = new a20[MAX_ACCOUNT_COUNT];
    public static int selectedAccount;

    public final int currentAccount;
    public long clientUserId;

    protected UserConfig(int account) {
        currentAccount = account;
    }

    public static synchronized UserConfig getInstance(int account) {
        return a20.i(account);
    }

    static synchronized a20 instance(int account) {
        if (instances[account] == null) {
            instances[account] = new a20(account);
        }
        return instances[account];
    }

    /** Records the signed-in user's id (0: none). */
    public void setClientUserId(long id) {
        clientUserId = id;
        if (this instanceof a20) {
            ((a20) this).n = id;
        }
        if (this instanceof AccountController) {
            ((AccountController) this).config = id;
        }
    }

    /** How many accounts have a signed-in user. */
    public static int getActivatedAccountsCount() {
        int count = 0;
        for (int a = 0; a < MAX_ACCOUNT_COUNT; a++) {
            if (getInstance(a).isClientActivated()) {
                count++;
            }
        }
        return count;
    }

    public long getClientUserId() {
        return clientUserId;
    }

    public boolean isClientActivated() {
        return clientUserId != 0;
    }

    /** Whether the signed-in user is premium, as the server's user object says. */
    public boolean isPremium() {
        org.telegram.tgnet.TLRPC.User user = MessagesController.getInstance(currentAccount).getUser(clientUserId);
        return user != null && user.premium;
    }

    /** The signed-in user's id (getClientUserId under its short name). */
    public long e() {
        return clientUserId;
    }
}
