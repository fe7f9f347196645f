// Stand-in: the base messenger's UserConfig under its short name; the instances are shared with UserConfig.
package org.telegram.messenger;

public class a20 extends AccountController {
    /** The selected account (UserConfig.selectedAccount). */
    public static int v0;
    /** The signed-in user's id, kept equal to clientUserId. */
    public long n;

    a20(int account) {
        super(account);
    }

    public static a20 i(int account) {
        return UserConfig.instance(account);
    }

    /** The signed-in user's id. */
    public long e() {
        return clientUserId;
    }

    /** Whether a user is signed in on this account. */
    public boolean p() {
        return isClientActivated();
    }

    /** Whether the signed-in user has premium (isPremium). */
    public boolean q() {
        return isPremium();
    }
}
