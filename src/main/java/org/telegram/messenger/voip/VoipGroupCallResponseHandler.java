/*
 * Handles replies to network requests. `type` picks one of several handlers and `number` carries
 * an int the handler needs, such as a message id or the join source. Most cases wrap the target,
 * response and number in a task posted to the UI thread. Case 0 calls VoIPService directly on the
 * reply thread. Case 4 finds a matching star-gift message before posting. Case 6 processes a
 * group-call join reply: it stores users, chats and updates, finds the call and this client's
 * participant entry, and then either leaves the call or configures the native instance and follows
 * up with more requests.
 */
package org.telegram.messenger.voip;

import app.ui.HighlightApplier;

import java.util.ArrayList;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.DialogFilterManager;
import org.telegram.messenger.MessageWrapper;
import org.telegram.messenger.PeerUtils;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_phone;
import org.telegram.tgnet.tl.TL_stories;
import org.telegram.tgnet.tl.TL_update;
import org.telegram.ui.Components.CallComponent;
import org.telegram.ui.Components.CallUpdateTask;
import org.telegram.ui.Components.StoryPreviewTask;
import org.telegram.ui.InviteFragment;
import org.telegram.ui.ProfileHost;
import org.telegram.ui.ResponseTask;
import org.telegram.ui.web.WebViewTask;

import app.tasks.ChatListener;
import app.tasks.GroupCallUpdateTask;
import app.tasks.StarsController;

import app.animation2.CallStateTask;
import app.animation2.ErrorTask;
import app.animation2.GroupCallState;
import app.animation2.OrbView;
import app.animation2.ParticipantsTask;
import app.animation2.StoryHolder;

import app.tasks2.StoriesTask;

import app.callbacks.StoriesResultTask;

import app.util.MathUtils;

// org.telegram.messenger.voip.VoipGroupCallResponseHandler extends Object implements RequestDelegate
public final class VoipGroupCallResponseHandler implements RequestDelegate {
    // Selects which of the merged callbacks run() executes.
    public final int type;
    /**
     * Read differently per type: the message id matched in case 4, the source sent with the leave
     * request in case 6, and an opaque value passed on to the posted task elsewhere.
     */
    public final int number;
    public final Object target;

    /**
     * Fixes type 7 for a HighlightApplier target; the other constructor lets the caller pick any
     * type.
     */
    public VoipGroupCallResponseHandler(int number, HighlightApplier target) {
        this.type = 7;
        this.number = number;
        this.target = target;
    }

    public VoipGroupCallResponseHandler(Object target, int number, int type) {
        this.type = type;
        this.target = target;
        this.number = number;
    }

    @Override
    public final void run(TLObject object, TLRPC.TL_error error) {
        switch (this.type) {
            case 0:
                // Unlike the other cases, this runs on the thread that delivered the reply, with
                // no hop to the UI thread.
                VoIPService.onSourceResponse(this.number, (VoIPService) this.target, object, error);
                return;
            case 1:
                AndroidUtilities.runOnUIThread(new CallUpdateTask(
                    (CallComponent) this.target, object, this.number, 11));
                return;
            case 2:
                AndroidUtilities.runOnUIThread(new CallUpdateTask(
                    (ProfileHost) this.target, object, this.number, 23));
                return;
            case 3:
                AndroidUtilities.runOnUIThread(new ResponseTask(
                    (InviteFragment) this.target, this.number, object, 10));
                return;
            case 4: {
                ChatListener listener = (ChatListener) this.target;
                MessageWrapper messageObject = null;
                // Any other reply type, including an error reply, leaves messageObject null, so
                // nothing is posted.
                if (object instanceof TLRPC.messages_Messages) {
                    TLRPC.messages_Messages msgs = (TLRPC.messages_Messages) object;
                    for (int i = 0; i < msgs.messages.size(); i++) {
                        TLRPC.Message msg = msgs.messages.get(i);
                        // Only a message whose id equals number and whose action is a regular or
                        // unique star gift matches; the loop stops at the first match.
                        if (msg != null && msg.id == this.number &&
                                (msg.action instanceof TLRPC.TL_messageActionStarGift
                                 || msg.action instanceof TLRPC.TL_messageActionStarGiftUnique)) {
                            MessageWrapper found =
                                new MessageWrapper(listener.currentAccount, msg, false, false);
                            // The wrapper is prepared here, before the UI task receives it.
                            found.prepare();
                            messageObject = found;
                            break;
                        }
                    }
                }
                if (messageObject != null) {
                    AndroidUtilities.runOnUIThread(new WebViewTask(listener, object, messageObject, 17));
                }
                return;
            }
            case 5:
                AndroidUtilities.runOnUIThread(new ResponseTask(
                    (StarsController) this.target, this.number, object, 16));
                return;
            case 6: {
                GroupCallState state = (GroupCallState) this.target;
                TLRPC.InputGroupCall inputCall = state.inputCall;
                int account = state.account;
                if (object instanceof TLRPC.Updates) {
                    TLRPC.Updates updates = (TLRPC.Updates) object;
                    // Users and chats are stored before processUpdates below, so the update
                    // handling can find the peers it refers to.
                    DialogFilterManager.getInstance(account).putUsers(updates.users, false);
                    DialogFilterManager.getInstance(account).putChats(updates.chats, false);
                    ArrayList callUpdates = DialogFilterManager.findUpdates(updates, TL_update.TL_updateGroupCall.class);
                    for (Object update : callUpdates) {
                        // When several call updates arrive, the last one wins.
                        state.groupCall = ((TL_update.TL_updateGroupCall) update).call;
                    }
                    ArrayList messageUpdates = DialogFilterManager.collectUpdates(updates, TL_update.TL_updateGroupCallMessage.class);
                    AndroidUtilities.runOnUIThread(new GroupCallUpdateTask(26, state, messageUpdates));
                    DialogFilterManager.getInstance(account).processUpdates(updates, false);
                    // Read after groupCall may have been replaced above, so the flag reflects the
                    // newest call data.
                    boolean rtmpStream = state.groupCall != null && state.groupCall.rtmp_stream;
                    ArrayList participantUpdates = DialogFilterManager.findUpdates(updates, TL_update.TL_updateGroupCallParticipants.class);
                    for (Object update : participantUpdates) {
                        TL_update.TL_updateGroupCallParticipants participants = (TL_update.TL_updateGroupCallParticipants) update;
                        // Participant lists are searched only for updates about this call and only
                        // for non-RTMP calls; this client's entry is the one whose peer id equals
                        // selfId.
                        if (participants.call.id == state.getCallId() && !rtmpStream) {
                            for (int i2 = 0; i2 < participants.participants.size(); i2++) {
                                if (PeerUtils.getPeerId(participants.participants.get(i2).peer) == state.selfId) {
                                    state.selfParticipant = participants.participants.get(i2);
                                    break;
                                }
                            }
                            // Once selfParticipant is set, later participant updates are not
                            // examined.
                            if (state.selfParticipant != null) break;
                        }
                    }
                    ArrayList connectionUpdates = DialogFilterManager.findUpdates(updates, TL_update.TL_updateGroupCallConnection.class);
                    TLRPC.TL_dataJSON dataJSON = null;
                    for (Object update : connectionUpdates) {
                        // As with the call updates, the last connection update's params are the
                        // ones used.
                        dataJSON = ((TL_update.TL_updateGroupCallConnection) update).params;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("[LivePlayer] joined call ");
                    MathUtils.appendId(inputCall.id, sb);
                    // joined is set before the released check, so it is true even on the path that
                    // then leaves the call.
                    state.joined = true;
                    // A released state or a missing native instance means the call cannot be used,
                    // so a leave request is sent with the same source number, and its reply goes
                    // to an OrbView.
                    if (state.released || state.nativeInstance == null) {
                        TL_phone.leaveGroupCall leaveRequest = new TL_phone.leaveGroupCall();
                        leaveRequest.call = inputCall;
                        leaveRequest.source = this.number;
                        ConnectionsManager.getInstance(account).sendRequest(leaveRequest, new OrbView(state, 1));
                    } else {
                        // No connection params, or params starting with {"stream":true, put the
                        // instance in stream mode; any other JSON is handed over as the join
                        // payload.
                        if (dataJSON == null || dataJSON.data.startsWith("{\"stream\":true")) {
                            state.nativeInstance.prepareForStream(rtmpStream);
                        } else {
                            state.nativeInstance.setJoinResponsePayload(dataJSON.data);
                        }
                        // A publishing client applies its mute state and starts its video
                        // capturer; the branches below handle a client that is not publishing.
                        if (state.publishing) {
                            state.nativeInstance.setMuteMicrophone(state.microphoneMuted);
                            state.nativeInstance.activateVideoCapturer(state.videoCapturer);
                            state.nativeInstance.setupOutgoingVideoCreated(state.videoCapturer);
                        } else {
                            // With no participant entry found, the call data is fetched again:
                            // stream channels for RTMP calls, sent with the flags and datacenter
                            // shown, or otherwise getGroupCall limited to 10 participants.
                            if (state.selfParticipant == null) {
                                if (rtmpStream) {
                                    TL_phone.getGroupCallStreamChannels streamChannelsRequest = new TL_phone.getGroupCallStreamChannels();
                                    streamChannelsRequest.call = inputCall;
                                    ConnectionsManager.getInstance(account).sendRequest(streamChannelsRequest, new ParticipantsTask(state, 1), 65536, 2, state.getStreamDatacenterId());
                                } else {
                                    TL_phone.getGroupCall getCallRequest = new TL_phone.getGroupCall();
                                    getCallRequest.call = inputCall;
                                    getCallRequest.limit = 10;
                                    ConnectionsManager.getInstance(account).sendRequest(getCallRequest, new OrbView(state, 2));
                                }
                            } else if (state.selfParticipant.video != null) {
                                NativeInstance nativeInstance = state.nativeInstance;
                                String endpoint = state.selfParticipant.video.endpoint;
                                // The SSRC groups from the participant's video are stored on the
                                // state and then used to attach the remote sink for that endpoint.
                                NativeInstance.SsrcGroup[] ssrcGroups = GroupCallState.createSsrcGroups(state.selfParticipant.video);
                                state.applySsrcGroups(ssrcGroups);
                                nativeInstance.addIncomingVideoOutput(2, endpoint, ssrcGroups, state.remoteSink, PeerUtils.getPeerId(state.selfParticipant.peer));
                            } else {
                                AndroidUtilities.runOnUIThread(new CallStateTask(state, 2));
                            }
                        }
                        // Posted on every path that does not leave the call, after the
                        // branch-specific work above.
                        AndroidUtilities.runOnUIThread(new CallStateTask(state, 3));
                    }
                } else if (error != null && "GROUPCALL_INVALID".equalsIgnoreCase(error.text)) {
                    AndroidUtilities.runOnUIThread(new CallStateTask(state, 4));
                }
                return;
            }
            case 7:
                AndroidUtilities.runOnUIThread(new ResponseTask(
                    object, this.number, (HighlightApplier) this.target, 20));
                return;
            case 8: {
                StoryHolder storyHolder = (StoryHolder) this.target;
                // Each story is wrapped by the holder and the wrapped list is posted with the raw
                // result; any other reply, including errors, posts an ErrorTask instead.
                if (object instanceof TL_stories.TL_stories_stories) {
                    ArrayList holders = new ArrayList<>();
                    TL_stories.TL_stories_stories storiesResult = (TL_stories.TL_stories_stories) object;
                    for (int i3 = 0; i3 < storiesResult.stories.size(); i3++) {
                        holders.add(storyHolder.wrapStory(storiesResult.stories.get(i3)));
                    }
                    AndroidUtilities.runOnUIThread(new StoryPreviewTask(storyHolder, holders, storiesResult, this.number, 19));
                } else {
                    AndroidUtilities.runOnUIThread(new ErrorTask(storyHolder, 1));
                }
                return;
            }
            // Any type not listed above ends up here and is treated as a StoriesTask.
            default:
                AndroidUtilities.runOnUIThread(new StoriesResultTask(
                    (StoriesTask) this.target, object, this.number, 2));
                return;
        }
    }
}
