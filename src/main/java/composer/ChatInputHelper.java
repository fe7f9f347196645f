package composer;

import org.telegram.messenger.MessagesController;
import org.telegram.messenger.UserConfig;
import org.telegram.messenger.Utilities;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

/** Sends a text to a chat chosen for it: dialogId (a chat's is its id negated) and that chat. */
public class ChatInputHelper {
    public final int currentAccount;
    public long dialogId;
    public TLRPC.Chat chat;

    public ChatInputHelper(int account) {
        currentAccount = account;
    }

    public ChatInputHelper() {
        this(UserConfig.selectedAccount);
    }

    public MessagesController getMessagesController() {
        return MessagesController.getInstance(currentAccount);
    }

    /** Sends the text to the chosen chat (silently when the flag is set). */
    public void submit(String text, boolean silent) {
        TLRPC.TL_messages_sendMessage request = new TLRPC.TL_messages_sendMessage();
        request.peer = getMessagesController().getInputPeer(dialogId);
        request.message = text;
        request.silent = silent;
        request.random_id = Utilities.random.nextLong();
        ConnectionsManager.getInstance(currentAccount).sendRequest(request, null);
    }
}
