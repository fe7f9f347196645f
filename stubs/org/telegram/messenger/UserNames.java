// Stand-in: the base messenger's UserObject under another name.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class UserNames extends UserObject {
    public static String getUserName(TLRPC.User user) {
        return UserObject.getUserName(user);
    }
}
