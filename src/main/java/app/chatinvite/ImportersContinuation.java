/*
 * Holds the suspension state of ApproverLoader.fetchApprovers. Its fields keep the loop iterator,
 * index, importers page and last result between suspensions. invokeSuspend records the result,
 * sets the sign bit of labelBits and calls fetchApprovers again with this object so it resumes
 * from its saved state.
 */
package app.chatinvite;

import continuations.ContinuationImpl;

import java.util.Iterator;

import org.telegram.tgnet.TLRPC;

public final class ImportersContinuation extends ContinuationImpl {
    public int index;
    public Object result;
    public ApproverLoader owner;
    public final ApproverLoader owner2;
    public TLRPC.TL_messages_chatInviteImporters importers;
    public Iterator iterator;
    public int labelBits;

    public ImportersContinuation(ApproverLoader loader, ContinuationImpl completion) {
        super(completion);
        this.owner2 = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation
        this.labelBits |= Integer.MIN_VALUE;
        Object outcome = this.owner2.fetchApprovers(this);
        return outcome;
    }
}
