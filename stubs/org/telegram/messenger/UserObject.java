// Stand-in for the base messenger's UserObject: user name helpers; e20 and UserNames are the same class under other names.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class UserObject {
    /** First and last name, else the username, else an empty text. */
    public static String getUserName(TLRPC.User user) {
        if (user == null) {
            return "";
        }
        String name = ((user.first_name == null ? "" : user.first_name) + " " + (user.last_name == null ? "" : user.last_name)).trim();
        if (!name.isEmpty()) {
            return name;
        }
        return user.username == null ? "" : user.username;
    }

    /** The user's public username, or null. */
    public static String getPublicUsername(TLRPC.User user) {
        return user == null ? null : user.username;
    }
}
