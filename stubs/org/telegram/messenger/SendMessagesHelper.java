// Stand-in for the base messenger's message sender: sends the message through the server stand-in.
package org.telegram.messenger;

import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

public class SendMessagesHelper {
    public final int currentAccount;

    public SendMessagesHelper(int account) {
        this.currentAccount = account;
    }

    public void r0(oz params) {
        TLRPC.TL_messages_sendMessage req = new TLRPC.TL_messages_sendMessage();
        req.peer = MessagesController.getInstance(currentAccount).getInputPeer(params.peer);
        req.message = params.message;
        req.random_id = Utilities.random.nextLong();
        ConnectionsManager.getInstance(currentAccount).sendRequest(req, null);
    }
}
