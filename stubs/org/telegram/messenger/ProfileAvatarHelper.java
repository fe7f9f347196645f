// Stand-in for the base messenger's avatar image location: the user whose profile photo it is and the size kind.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class ProfileAvatarHelper {
    public final int currentAccount;
    public final TLRPC.User user;
    public final int type;

    public ProfileAvatarHelper(int currentAccount, TLRPC.User user, int type) {
        this.currentAccount = currentAccount;
        this.user = user;
        this.type = type;
    }

    public static ProfileAvatarHelper forUser(int account, TLRPC.User user, int type) {
        return user == null ? null : new ProfileAvatarHelper(account, user, type);
    }
}
