/*
 * Network callback for a join-request action that turns the reply into an int for a waiting
 * coroutine. It resumes with 0 on success, with a wait in seconds on a FLOOD_WAIT error, and with
 * -1 on any other error. On success, any returned Updates are posted to the UI thread through
 * UpdatesDispatcher before the coroutine resumes.
 */
package app.chatinvite;

import jobs.CancellableContinuation;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import text.LongParser;
import text.NumberFormatUtils;
import text.StringUtils;

import util.MathUtils2;

public final class InviteImportersCallback implements RequestDelegate {
    public final CancellableContinuation continuation;
    public final ApproverLoader owner;
    
    public InviteImportersCallback(CancellableContinuation continuation, ApproverLoader owner) {
        this.continuation = continuation;
        this.owner = owner;
    }
    
    @Override
    public final void run(TLObject response, TLRPC.TL_error error) {
        CancellableContinuation continuation = this.continuation;
        if (error == null) {
            if (response instanceof TLRPC.Updates) {
                AndroidUtilities.runOnUIThread(new UpdatesDispatcher(owner, (TLRPC.Updates) response));
            }
            continuation.resumeWith(0);
        } else {
            String errorText = error.text;
            // A null error text becomes empty, so it cannot match FLOOD_WAIT and resumes with -1.
            if (errorText == null) errorText = "";
            if (NumberFormatUtils.contains(errorText, "FLOOD_WAIT")) {
                // Wait time in seconds from the error text, 5 if missing, kept within 1..30
                String digits = StringUtils.substringAfterLast(errorText, '_', errorText);
                Integer seconds = LongParser.parseInt(digits);
                // Example: "FLOOD_WAIT_120" gives digits "120", which parses to 120 and is clamped
                // to 30, while "FLOOD_WAIT_3" resumes with 3.
                int result = (seconds != null) ? seconds.intValue() : 5;
                continuation.resumeWith(MathUtils2.clamp(result, 1, 30));
            } else {
                continuation.resumeWith(-1);
            }
        }
    }
}
