/*
 * Reacts to WebRTC peer connection events for a PeerCall. Most callbacks do nothing. ICE
 * candidate, connection state and gathering state events are passed to the UI thread as
 * DispatchRunnable tasks with codes 27, 25 and 26. Candidates are first filtered on their SDP
 * text, and a CallTask of kind 4 is queued ahead of each candidate that is kept. Incoming video
 * tracks are attached to the controller's dataSink so their frames reach it.
 */
package app.roulette

import app.dispatch2.DispatchRunnable
import org.telegram.messenger.AndroidUtilities
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpTransceiver
import org.webrtc.VideoTrack

class PeerObserver(val controller: PeerCall) : PeerConnection.Observer {
    override fun onAddStream(mediaStream: MediaStream) {}

    override fun onDataChannel(dataChannel: DataChannel) {}

    override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {}

    override fun onIceConnectionReceivingChange(receiving: Boolean) {}

    override fun onRemoveStream(mediaStream: MediaStream) {}

    override fun onRenegotiationNeeded() {}

    override fun onSignalingChange(newState: PeerConnection.SignalingState) {}

    override fun onIceCandidate(candidate: IceCandidate) {
        val sdp = candidate.sdp
        // The sdp text is checked against " typ relay" through mf.j_2.k. A candidate that fails
        // the check is dropped before anything is queued.
        if (!mf.j_2.k(sdp, " typ relay")) {
            return
        }
        // Both tasks are queued one after the other on the UI thread, so CallTask kind 4 is posted
        // before the candidate is handed on.
        AndroidUtilities.runOnUIThread(CallTask(this.controller, 4))
        AndroidUtilities.runOnUIThread(DispatchRunnable(27, controller, candidate))
    }

    override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
        AndroidUtilities.runOnUIThread(DispatchRunnable(25, controller, newState))
    }

    override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) {
        AndroidUtilities.runOnUIThread(DispatchRunnable(26, controller, newState))
    }

    override fun onTrack(transceiver: RtpTransceiver) {
        val track = transceiver.receiver.track()
        // The safe cast skips tracks that are not video, such as audio, so only video frames reach
        // the sink.
        val videoTrack = track as? VideoTrack
        videoTrack?.addSink(controller.dataSink)
    }
}
