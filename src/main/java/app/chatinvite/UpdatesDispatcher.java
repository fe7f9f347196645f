/*
 * Runnable that passes a stored Updates object to the MessagesController of the owner's account.
 * InviteImportersCallback posts it to the UI thread after a successful request.
 */
package app.chatinvite;

import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.TLRPC;

public final class UpdatesDispatcher implements Runnable {
    public final ApproverLoader owner;
    public final TLRPC.Updates updates;

    public UpdatesDispatcher(ApproverLoader owner, TLRPC.Updates updates) {
        this.owner = owner;
        this.updates = updates;
    }

    @Override
    public final void run() {
        MessagesController.getInstance(owner.accountId).processUpdates(updates, false);
    }
}
