package app.animation2;

import java.util.ArrayList;

import org.telegram.messenger.voip.NativeInstance;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/**
 * One group call (or live stream) this account is joining: the call, our own participant, the call
 * instance that carries the media, and the state the join reached.
 */
public class GroupCallState {
    /** The call state reported to the listener: joined without own video, joined, call no longer valid. */
    public static final int STATE_NO_SELF_VIDEO = 2;
    public static final int STATE_JOINED = 3;
    public static final int STATE_INVALID = 4;

    /** Told each state the call reaches. */
    public interface Listener {
        void onCallState(GroupCallState state, int callState);
    }

    public final int account;
    public final TLRPC.InputGroupCall inputCall;
    /** Our own user id, to find our participant entry. */
    public final long selfId;
    public TLRPC.GroupCall groupCall;
    public TLRPC.GroupCallParticipant selfParticipant;
    public NativeInstance nativeInstance;
    public boolean joined;
    public boolean released;
    public boolean left;
    public boolean publishing;
    public boolean microphoneMuted;
    public Object videoCapturer;
    /** Where incoming video is drawn. */
    public Object remoteSink;
    /** The datacenter streams are fetched from. */
    public int streamDatacenterId;
    public NativeInstance.SsrcGroup[] ssrcGroups;
    public int callState;
    public Listener listener;
    /** Messages sent in the call, oldest first. */
    public final ArrayList<TLRPC.Message> messages = new ArrayList<>();
    /** The last answers about the call and its stream channels. */
    public TLObject callInfo;
    public TLObject streamChannels;

    public GroupCallState(int account, TLRPC.InputGroupCall inputCall, long selfId) {
        this.account = account;
        this.inputCall = inputCall;
        this.selfId = selfId;
    }

    public long getCallId() {
        return inputCall == null ? 0 : inputCall.id;
    }

    public int getStreamDatacenterId() {
        return streamDatacenterId;
    }

    /** The SSRC groups a participant's video is sent in. */
    public static NativeInstance.SsrcGroup[] createSsrcGroups(TLRPC.GroupCallParticipantVideo video) {
        NativeInstance.SsrcGroup[] groups = new NativeInstance.SsrcGroup[video.source_groups.size()];
        for (int i = 0; i < groups.length; i++) {
            TLRPC.GroupCallParticipantVideoSourceGroup sourceGroup = video.source_groups.get(i);
            NativeInstance.SsrcGroup group = new NativeInstance.SsrcGroup();
            group.semantics = sourceGroup.semantics;
            group.ssrcs = new int[sourceGroup.sources.size()];
            for (int j = 0; j < group.ssrcs.length; j++) {
                group.ssrcs[j] = sourceGroup.sources.get(j);
            }
            groups[i] = group;
        }
        return groups;
    }

    public void applySsrcGroups(NativeInstance.SsrcGroup[] groups) {
        ssrcGroups = groups;
    }

    /** Sets the call state and tells the listener. */
    public void setCallState(int newState) {
        callState = newState;
        if (listener != null) {
            listener.onCallState(this, newState);
        }
    }

    /** Adds the messages carried by updateGroupCallMessage updates. */
    public void addMessages(ArrayList updates) {
        for (Object update : updates) {
            TLRPC.Message message = ((org.telegram.tgnet.tl.TL_update.TL_updateGroupCallMessage) update).message;
            if (message != null) {
                messages.add(message);
            }
        }
    }
}
