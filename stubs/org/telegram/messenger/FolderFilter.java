// Stand-in for the base messenger's dialog filter (a chat folder): the dialogs it holds.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

import java.util.HashSet;
import java.util.Set;

public class FolderFilter {
    public int id;
    public String name;
    /** Dialog ids the folder holds. */
    public final Set<Long> includedDialogs = new HashSet<>();

    public boolean matches(AccountIds account, long dialogId, TLRPC.Dialog dialog) {
        return includedDialogs.contains(dialogId);
    }

    /** The folder's chat kinds (MessagesController.ALL_CHATS_FLAGS bits). */
    public int flags;

    /** The built-in "all chats" folder. */
    public boolean isDefault() {
        return id == 0;
    }
}
