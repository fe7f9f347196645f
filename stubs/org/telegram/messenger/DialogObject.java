// Stand-in for the base messenger's DialogObject: dialog id helpers (users positive, chats negative).
package org.telegram.messenger;

public class DialogObject {
    public static boolean isUserDialog(long dialogId) {
        return dialogId > 0;
    }

    public static boolean isChatDialog(long dialogId) {
        return dialogId < 0;
    }
}
