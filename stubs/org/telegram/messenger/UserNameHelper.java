// Stand-in for the base messenger's user name helper.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public final class UserNameHelper {
    private UserNameHelper() {
    }

    /** First and last name, else the username, else empty. */
    public static String getUserName(TLRPC.User user) {
        return UserObject.getUserName(user);
    }
}
