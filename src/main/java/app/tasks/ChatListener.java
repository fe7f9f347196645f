package app.tasks;

import org.telegram.tgnet.TLObject;
import org.telegram.ui.ResponseReceiver;

/** Waits for a star gift message of a chat on the account; keeps the answer it was found in. */
public class ChatListener implements ResponseReceiver {
    public final int currentAccount;
    public TLObject response;
    public int messageId;

    public ChatListener(int currentAccount) {
        this.currentAccount = currentAccount;
    }

    @Override
    public void onResponse(TLObject response, int messageId, int kind) {
        this.response = response;
        this.messageId = messageId;
    }
}
