// Stand-in for the base messenger's runnable that stores a chat for an account after a join.
package runnables;

import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.TLRPC;

public class AccountChatRunnable implements Runnable {
    public final int account;
    public final TLRPC.Chat chat;
    public final int kind;

    public AccountChatRunnable(int account, TLRPC.Chat chat, int kind) {
        this.account = account;
        this.chat = chat;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (chat != null) {
            MessagesController.getInstance(account).putChat(chat, false);
        }
    }
}
