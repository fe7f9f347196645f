// Stand-in for the base messenger's participants answer step: hands the answer to a channel's participants request to the profile.
package org.telegram.ui;

public class ParticipantsResultRunnable implements Runnable {
    public final ProfileActivity fragment;
    public final org.telegram.tgnet.TLRPC.TL_error error;
    public final org.telegram.tgnet.TLObject response;
    public final org.telegram.tgnet.TLRPC.TL_channels_getParticipants request;
    public final int kind;

    public ParticipantsResultRunnable(ProfileActivity fragment, org.telegram.tgnet.TLRPC.TL_error error, org.telegram.tgnet.TLObject response, org.telegram.tgnet.TLRPC.TL_channels_getParticipants request, int kind) {
        this.fragment = fragment;
        this.error = error;
        this.response = response;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (error == null) {
            fragment.participantsResponse = response;
        }
    }
}
