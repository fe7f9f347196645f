// Stand-in for the base messenger's dialog id helpers.
package org.telegram.messenger;

public final class DialogObjectUtils {
    private DialogObjectUtils() {
    }

    /** User dialogs have positive ids, chats negative ones. */
    public static boolean isUserDialog(long dialogId) {
        return dialogId > 0;
    }
}
