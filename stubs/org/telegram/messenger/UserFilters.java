// Stand-in for the base messenger's user filter: users that lists leave out.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public final class UserFilters {
    private UserFilters() {
    }

    /** A user with no id is not a real account and is left out. */
    public static boolean isExcluded(TLRPC.User user) {
        return user == null || user.id == 0;
    }
}
