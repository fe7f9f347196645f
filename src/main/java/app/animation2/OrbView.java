package app.animation2;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/**
 * The answer to a group call request: kind 1 to leaveGroupCall (the call is left once it went
 * through), kind 2 to getGroupCall (the call's details are kept).
 */
public final class OrbView implements RequestDelegate {
    public final GroupCallState state;
    public final int kind;

    public OrbView(GroupCallState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run(TLObject response, TLRPC.TL_error error) {
        if (error != null) {
            return;
        }
        if (kind == 1) {
            state.left = true;
        } else {
            state.callInfo = response;
        }
    }
}
