// Stand-in for WebRTC's PeerConnection, with no real media or network: it writes and reads plain
// SDP texts, gathers one relay candidate per TURN server, and reports ICE as connected once both
// descriptions are set and a remote candidate has been added. Observers are called on the
// factory's signalling thread, as in WebRTC.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Of the configuration only the ICE servers and transport policy are read; bundle, mux, gathering,
 * pool size and SDP semantics change nothing here, unlike WebRTC.
 */
public class PeerConnection {
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(Collections.singletonList(uri));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            private Builder(List<String> urls) {
                if (urls == null || urls.isEmpty()) {
                    throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
                }
                this.urls = new ArrayList<>(urls);
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public int iceCandidatePoolSize = 0;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    private final PeerConnectionFactory factory;
    private final RTCConfiguration config;
    private final Observer observer;
    private final List<RtpSender> senders = new ArrayList<>();
    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    private volatile SessionDescription localDescription;
    private volatile SessionDescription remoteDescription;
    private volatile boolean closed;
    private boolean gathered;
    private int localCandidates;
    private int remoteCandidates;
    private IceConnectionState iceState = IceConnectionState.NEW;
    private SignalingState signalingState = SignalingState.STABLE;

    PeerConnection(PeerConnectionFactory factory, RTCConfiguration config, Observer observer) {
        this.factory = factory;
        this.config = config;
        this.observer = observer;
    }

    /**
     * Once closed, or if the signalling executor refuses the task, the call is dropped silently,
     * so pending observers never hear back; WebRTC reports a failure for SDP calls on a closed
     * connection.
     */
    private void post(Runnable task) {
        if (closed) {
            return;
        }
        try {
            factory.signalingThread.execute(() -> {
                if (!closed) {
                    task.run();
                }
            });
        } catch (java.util.concurrent.RejectedExecutionException ignored) {
        }
    }

    /**
     * No transceiver is made for the track, so getTransceivers shows only remote tracks; under
     * unified plan WebRTC adds one per added track.
     */
    public synchronized RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        if (closed) {
            throw new IllegalStateException("PeerConnection is closed");
        }
        RtpSender sender = new RtpSender(track);
        senders.add(sender);
        return sender;
    }

    public synchronized List<RtpSender> getSenders() {
        return new ArrayList<>(senders);
    }

    public synchronized List<RtpTransceiver> getTransceivers() {
        return new ArrayList<>(transceivers);
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    private synchronized boolean sends(String kind) {
        for (RtpSender sender : senders) {
            if (sender.track() != null && kind.equals(sender.track().kind())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The text has no ice-ufrag, ice-pwd or fingerprint lines, which WebRTC's descriptions carry;
     * audio takes mid 0, and video takes mid 1 with audio or 0 alone.
     */
    private static String sdpText(SessionDescription.Type type, boolean audio, boolean video) {
        StringBuilder sdp = new StringBuilder();
        sdp.append("v=0\r\n")
                .append("o=- ").append(System.nanoTime()).append(" 2 IN IP4 127.0.0.1\r\n")
                .append("s=-\r\n")
                .append("t=0 0\r\n");
        if (audio && video) {
            sdp.append("a=group:BUNDLE 0 1\r\n");
        } else {
            sdp.append("a=group:BUNDLE 0\r\n");
        }
        int mid = 0;
        if (audio) {
            sdp.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n")
                    .append("c=IN IP4 0.0.0.0\r\n")
                    .append("a=mid:").append(mid++).append("\r\n")
                    .append("a=sendrecv\r\n")
                    .append("a=rtcp-mux\r\n")
                    .append("a=rtpmap:111 opus/48000/2\r\n")
                    .append("a=fmtp:111 minptime=10;useinbandfec=1\r\n");
        }
        if (video) {
            sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\n")
                    .append("c=IN IP4 0.0.0.0\r\n")
                    .append("a=mid:").append(mid).append("\r\n")
                    .append("a=sendrecv\r\n")
                    .append("a=rtcp-mux\r\n")
                    .append("a=rtpmap:96 VP8/90000\r\n");
        }
        return sdp.toString();
    }

    private static boolean wants(MediaConstraints constraints, String key) {
        return constraints != null && "true".equals(constraints.get(key));
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            boolean audio = sends(MediaStreamTrack.AUDIO_TRACK_KIND) || wants(constraints, "OfferToReceiveAudio");
            boolean video = sends(MediaStreamTrack.VIDEO_TRACK_KIND) || wants(constraints, "OfferToReceiveVideo");
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdpText(SessionDescription.Type.OFFER, audio, video)));
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            SessionDescription remote = remoteDescription;
            if (remote == null || remote.type != SessionDescription.Type.OFFER) {
                sdpObserver.onCreateFailure("CreateAnswer called without a remote offer.");
                return;
            }
            boolean audio = remote.description.contains("m=audio");
            boolean video = remote.description.contains("m=video");
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdpText(SessionDescription.Type.ANSWER, audio, video)));
        });
    }

    private void setSignalingState(SignalingState state) {
        if (signalingState != state) {
            signalingState = state;
            observer.onSignalingChange(state);
        }
    }

    /**
     * Any text starting with v=0 is taken in any order: a local answer needs no remote offer and
     * the state goes straight to STABLE, where WebRTC rejects such descriptions.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            if (sdp == null || sdp.description == null || !sdp.description.startsWith("v=0")) {
                sdpObserver.onSetFailure("SessionDescription is NULL or not an SDP.");
                return;
            }
            localDescription = sdp;
            setSignalingState(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            gather();
            checkConnectivity();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            if (sdp == null || sdp.description == null || !sdp.description.startsWith("v=0")) {
                sdpObserver.onSetFailure("SessionDescription is NULL or not an SDP.");
                return;
            }
            remoteDescription = sdp;
            setSignalingState(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            addRemoteTrack(sdp, MediaStreamTrack.AUDIO_TRACK_KIND);
            addRemoteTrack(sdp, MediaStreamTrack.VIDEO_TRACK_KIND);
            checkConnectivity();
        });
    }

    /**
     * At most one remote track per kind ever appears, however many descriptions arrive, paired
     * with the last local sender of that kind rather than matched by mid.
     */
    private void addRemoteTrack(SessionDescription sdp, String kind) {
        if (!sdp.description.contains("m=" + kind)) {
            return;
        }
        RtpSender sender = null;
        synchronized (this) {
            for (RtpTransceiver transceiver : transceivers) {
                if (kind.equals(transceiver.getReceiver().track().kind())) {
                    return;
                }
            }
            for (RtpSender s : senders) {
                if (s.track() != null && kind.equals(s.track().kind())) {
                    sender = s;
                }
            }
        }
        String id = factory.nextTrackId(kind);
        MediaStreamTrack track = MediaStreamTrack.AUDIO_TRACK_KIND.equals(kind) ? new AudioTrack(id) : new VideoTrack(id);
        RtpTransceiver transceiver = new RtpTransceiver(sender, new RtpReceiver(track));
        synchronized (this) {
            transceivers.add(transceiver);
        }
        observer.onTrack(transceiver);
    }

    /** One relay candidate for each TURN server address (relay-only policy), else one host candidate too. */
    private void gather() {
        if (gathered) {
            return;
        }
        gathered = true;
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        int foundation = 1;
        if (config.iceServers != null) {
            for (IceServer server : config.iceServers) {
                for (String url : server.urls) {
                    if (!url.startsWith("turn:") && !url.startsWith("turns:")) {
                        continue;
                    }
                    String address = url.substring(url.indexOf(':') + 1);
                    int query = address.indexOf('?');
                    if (query >= 0) {
                        address = address.substring(0, query);
                    }
                    String host = address;
                    String port = "3478";
                    int colon = address.lastIndexOf(':');
                    if (colon > 0) {
                        host = address.substring(0, colon);
                        port = address.substring(colon + 1);
                    }
                    localCandidates++;
                    observer.onIceCandidate(new IceCandidate("0", 0,
                            "candidate:" + foundation++ + " 1 udp 41885439 " + host + " " + port + " typ relay raddr 127.0.0.1 rport 50000 generation 0"));
                }
            }
        }
        if (config.iceTransportsType != IceTransportsType.RELAY) {
            localCandidates++;
            observer.onIceCandidate(new IceCandidate("0", 0,
                    "candidate:" + foundation + " 1 udp 2122260223 127.0.0.1 50000 typ host generation 0"));
        }
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    /**
     * The candidate text is never parsed; any non-null candidate counts toward connecting.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        if (closed || remoteDescription == null || candidate == null) {
            return false;
        }
        post(() -> {
            remoteCandidates++;
            checkConnectivity();
        });
        return true;
    }

    private void setIceState(IceConnectionState state) {
        if (iceState != state) {
            iceState = state;
            observer.onIceConnectionChange(state);
        }
    }

    private void checkConnectivity() {
        if (iceState != IceConnectionState.NEW || localDescription == null || remoteDescription == null) {
            return;
        }
        if (localCandidates == 0 || remoteCandidates == 0) {
            return;
        }
        setIceState(IceConnectionState.CHECKING);
        setIceState(IceConnectionState.CONNECTED);
        observer.onIceConnectionReceivingChange(true);
    }

    /** Stats of the connection: audio levels and decoded frames (all silent and empty here). */
    public void getStats(RTCStatsCollectorCallback callback) {
        post(() -> {
            long now = System.currentTimeMillis() * 1000L;
            Map<String, RTCStats> stats = new HashMap<>();
            List<RtpTransceiver> list = getTransceivers();
            for (RtpTransceiver transceiver : list) {
                String kind = transceiver.getReceiver().track().kind();
                Map<String, Object> members = new HashMap<>();
                members.put("kind", kind);
                if (MediaStreamTrack.AUDIO_TRACK_KIND.equals(kind)) {
                    members.put("audioLevel", 0.0);
                } else {
                    members.put("framesDecoded", 0L);
                }
                String id = "inbound-" + transceiver.getReceiver().id();
                stats.put(id, new RTCStats(now, "inbound-rtp", id, members));
            }
            if (sends(MediaStreamTrack.AUDIO_TRACK_KIND)) {
                Map<String, Object> members = new HashMap<>();
                members.put("kind", MediaStreamTrack.AUDIO_TRACK_KIND);
                members.put("audioLevel", 0.0);
                stats.put("media-source-audio", new RTCStats(now, "media-source", "media-source-audio", members));
            }
            callback.onStatsDelivered(new RTCStatsReport(now, stats));
        });
    }

    public IceConnectionState iceConnectionState() {
        return iceState;
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    /**
     * No state change is reported and both state getters keep their last values; WebRTC moves them
     * to CLOSED.
     */
    public void close() {
        closed = true;
    }

    public void dispose() {
        close();
        synchronized (this) {
            senders.clear();
            transceivers.clear();
        }
    }
}
