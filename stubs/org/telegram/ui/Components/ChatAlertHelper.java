// Stand-in for the base messenger's send helper: sends a content item to a dialog through the server stand-in and reports back.
package org.telegram.ui.Components;

import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

public final class ChatAlertHelper {
    private ChatAlertHelper() {
    }

    /** Sends the item's text to the dialog; done runs once the server answered. */
    public static void sendItem(int account, Object content, long dialogId, Runnable done) {
        TLRPC.TL_messages_sendMessage req = new TLRPC.TL_messages_sendMessage();
        req.peer = org.telegram.messenger.MessagesController.getInstance(account).getInputPeer(dialogId);
        req.message = content == null ? "" : String.valueOf(content);
        req.random_id = org.telegram.messenger.Utilities.random.nextLong();
        ConnectionsManager.getInstance(account).sendRequest(req, (response, error) -> {
            if (done != null) {
                org.telegram.messenger.AndroidUtilities.runOnUiThread(done);
            }
        });
    }
}
