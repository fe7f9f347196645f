package app.animation2;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/** The answer to getGroupCallStreamChannels (kind 1): the stream's channels are kept on the call. */
public final class ParticipantsTask implements RequestDelegate {
    public final GroupCallState state;
    public final int kind;

    public ParticipantsTask(GroupCallState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run(TLObject response, TLRPC.TL_error error) {
        if (error == null && response != null) {
            state.streamChannels = response;
        }
    }
}
