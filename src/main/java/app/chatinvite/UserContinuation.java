/*
 * Holds the suspension state of ApproverLoader.hideJoinRequest, keeping the user, index and last
 * result between suspensions. invokeSuspend records the result, sets the sign bit of labelBits and
 * re-enters hideJoinRequest with a null first argument and this continuation.
 */
package app.chatinvite;

import continuations.ContinuationImpl;

import org.telegram.tgnet.TLRPC;

public final class UserContinuation extends ContinuationImpl {
    public int index;
    public Object result;
    public ApproverLoader owner;
    public final ApproverLoader owner2;
    public TLRPC.User user;
    public int labelBits;

    public UserContinuation(ApproverLoader loader, ContinuationImpl completion) {
        super(completion);
        this.owner2 = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation
        this.labelBits |= Integer.MIN_VALUE;
        Object outcome = this.owner2.hideJoinRequest(null, this);
        return outcome;
    }
}
