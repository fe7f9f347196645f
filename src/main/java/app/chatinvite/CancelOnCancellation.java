/*
 * Invoked with a Throwable, this callback cancels the network request with the stored id on the
 * connection manager of the owner's account, then returns Unit.
 */
package app.chatinvite;

import functions.Function1;

import org.telegram.tgnet.ConnectionsManager;

import core.Unit;

public final class CancelOnCancellation implements Function1 {
    public final ApproverLoader owner;
    public final int requestId;

    public CancelOnCancellation(ApproverLoader owner, int requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable t = (Throwable) o;
        ConnectionsManager.getInstance(owner.accountId).cancelRequest(requestId, false);
        return Unit.INSTANCE;
    }
}
