// Stand-in for the base messenger's user checks (UserObject).
package org.telegram.messenger;

public class UserChecks {
    public static boolean isBot(org.telegram.tgnet.TLRPC.User user) {
        return user != null && user.bot;
    }
}
