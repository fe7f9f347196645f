// Stand-in for the base messenger's dialog name lookup: the name of a user or chat dialog as the account knows it.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class DialogNames {
    public static String getDialogName(int account, long dialogId) {
        MessagesController controller = MessagesController.getInstance(account);
        if (dialogId > 0) {
            TLRPC.User user = controller.getUser(dialogId);
            if (user == null) {
                return "";
            }
            String name = user.first_name == null ? "" : user.first_name;
            if (user.last_name != null && !user.last_name.isEmpty()) {
                name = name.isEmpty() ? user.last_name : name + " " + user.last_name;
            }
            return name;
        }
        TLRPC.Chat chat = controller.getChat(-dialogId);
        return chat == null || chat.title == null ? "" : chat.title;
    }
}
