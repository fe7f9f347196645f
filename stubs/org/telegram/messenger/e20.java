// Stand-in: the base messenger's UserObject under its short name.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class e20 extends UserObject {
    /** The user's public username, or null. */
    public static String n(TLRPC.User user) {
        return user == null ? null : user.username;
    }

    /** UserObject.getUserName. */
    public static String p(TLRPC.User user) {
        return getUserName(user);
    }

    /** Whether the user is a bot. */
    public static boolean t(TLRPC.User user) {
        return user != null && user.bot;
    }
}
