/*
 * Builds one WebRTC call leg with relay-only ICE, local audio and, optionally, the shared camera
 * track. The constructor filters the ICE server URLs, creates the connection, adds tracks,
 * schedules the connect-timeout and session tasks, and creates an offer when isOffer is true.
 * setLocalSdpWithOpus rewrites a description's Opus parameters and relay addresses before applying
 * it locally. dispose cancels the scheduled tasks and frees native objects only once. failCall
 * logs a reason, disposes, and tells RouletteManager when it was connecting or in a call.
 */
package app.roulette

import android.util.Log
import app.buffer.RefreshRunnable
import app.config.LazyFactory
import app.query.QueryFunction
import org.json.JSONArray
import org.json.JSONObject
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.ApplicationHolder
import org.telegram.messenger.Log2
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription

class PeerCall(val isOffer: Boolean, iceServers: JSONArray?, val callback: QueryFunction, val  withVideo:Boolean) {

    companion object {
        var peerFactory: PeerConnectionFactory? = null
        @JvmField val  factoryProvider = WebRtcFactory()

        /**
         * Takes the Opus payload type from its rtpmap line and merges fixed tuning into that
         * type's fmtp line. If no fmtp line exists, it inserts one right after the rtpmap line.
         * Without an Opus rtpmap, only the raddr rewrite applies.
         */
        fun setLocalSdpWithOpus(peerCall: PeerCall, description: SessionDescription) {
            val sdp = (description.type)
            var desc = description.description
            // For example, "a=rtpmap:111 opus/48000/2" gives payload type 111.
            val matchOpusPayload = Regex("a=rtpmap:(\\d+) opus/48000", RegexOption.IGNORE_CASE)
                .find(desc)
            val pt = matchOpusPayload?.groupValues?.get(1)
            if (pt != null) {
                val tuning = linkedMapOf(
                    "minptime" to "10", "useinbandfec" to "1", "stereo" to "0",
                    "sprop-stereo" to "0", "maxaveragebitrate" to "32000"
                )
                val lines = ArrayList(desc.split("\r\n"))
                val lineIndex = lines.indexOfFirst { it.startsWith("a=fmtp:$pt ") }
                if (lineIndex >= 0) {
                    // For example, "a=fmtp:111 minptime=10;useinbandfec=0" gives two keys in
                    // order. Tuning then sets useinbandfec to 1 and appends stereo, sprop-stereo
                    // and maxaveragebitrate.
                    val parts = lines[lineIndex].substringAfter(' ').split(';')
                    val fmtp = LinkedHashMap<String, String>()
                    parts.forEach { entry ->
                        val kv = entry.trim().split('=', limit = 2)
                        // Empty segments, such as one after a trailing ';', are dropped. A bare
                        // key keeps an empty value and is written back as "key=".
                        if (kv[0].isNotEmpty()) fmtp[kv[0]] = kv.getOrNull(1) ?: ""
                    }
                    // Tuning values overwrite existing keys, while other existing keys keep their
                    // place and value.
                    fmtp.putAll(tuning)
                    lines[lineIndex] = "a=fmtp:$pt " +
                        fmtp.entries.joinToString(";") { "${it.key}=${it.value}" }
                } else {
                    val rtpmapIndex = lines.indexOfFirst { it.startsWith("a=rtpmap:$pt ") }
                    if (rtpmapIndex >= 0) {
                        lines.add(rtpmapIndex + 1, "a=fmtp:$pt " +
                            tuning.entries.joinToString(";") { "${it.key}=${it.value}" })
                    }
                }
                desc = lines.joinToString("\r\n")
            }
            desc = rAddrPattern.replace(desc, " raddr 0.0.0.0 rport 0")
            val patched = SessionDescription(sdp, desc)

            // If the connection is already disposed, nothing is applied.
            val conn = peerCall.peerConnection ?: return
            conn.setLocalDescription(RemoteDescriptionSetObserver(peerCall, patched), patched)
        }

        val lazyInstance = lazy(LazyFactory(14))
        val rAddrPattern = Regex(" raddr \\S+ rport \\d+")
    }

    val pendingCandidates = ArrayList<Any>()
    var connected = false
    var inCall = false
    var failureCode = 0
    var failureSubcode = 0
    var disposed = false
    var startTime = 0L
    val dataSink = SinkProxy()
    var localState = "new"
    var remoteState = "new"
    /**
     * The connect-timeout and session tasks are scheduled in init, and dispose cancels all three
     * tasks.
     */
    val connectTimeoutTask = CallTask(this, 0)
    val closeTask = CallTask(this, 1)
    val sessionTimeoutTask = RefreshRunnable(this, 4)
    var lastTimestamp = -1L

    var active = true
    val observer = PeerObserver(this)
    var peerConnection: PeerConnection? = null

    var audioSource: AudioSource? = null
    var audioTrack: AudioTrack? = null

    init {
            val factory = try {
                factoryProvider.getPeerConnectionFactory(ApplicationHolder.applicationContext)
            } catch (th: Throwable) {
                Log2.error(th);null
            }

            // Without a factory, a CallTask with code 2 is posted to the UI thread and no
            // connection is built.
            if (factory == null) {
                AndroidUtilities.runOnUIThread(
                    CallTask(
                        this,
                        2
                    )
                )
            } else {
                val iceList = ArrayList<PeerConnection.IceServer>()
                if (iceServers != null) {
                    // A server's urls may be a JSON array or a single string. Empty array entries
                    // are skipped, and a server with no usable URL is dropped.
                    for (i in 0..<iceServers.length()) {
                        val o = iceServers.optJSONObject(i)
                        if (o != null) {
                            val urls = ArrayList<String>()
                            val raw = o.opt("urls")
                            when (raw) {
                                is JSONArray -> for (j in 0..<raw.length()) {
                                    val s = raw.optString(j)?.let { x -> if (x.length > 0) x else null }
                                    if (s != null) urls.add(s)
                                }
                                is String -> urls.add(raw)
                            }
                            if (urls.isNotEmpty()) {
                                val udpTurn = ArrayList<String>()
                                for (e in urls) {
                                    // A URL is kept if it is not TURN, or if it is TURN over UDP
                                    // on port 3478, TURN over TCP on port 80, or "turns:" with
                                    // port 443. STUN URLs always pass. For example,
                                    // turn:h:3478?transport=udp and turn:h:5349?transport=tcp
                                    // narrow to the first URL.
                                    if (!e.startsWith("turn") || e.endsWith(
                                            ":3478?transport=udp",
                                            false
                                        ) || e.endsWith(
                                            ":80?transport=tcp",
                                            false
                                        ) || (e.startsWith(
                                            "turns:"
                                        ) && e.contains(":443"))) udpTurn.add(
                                        e
                                    )
                                }
                                // If no URL passes the filter, every URL is kept.
                                if (udpTurn.isNotEmpty()) {
                                    urls.clear(); urls.addAll(udpTurn)
                                }
                                val b = PeerConnection.IceServer.builder(urls)
                                val user = o.optString("username")
                                // Credentials are set only for a non-empty username, and a missing
                                // credential becomes an empty password.
                                if (user.length > 0) b.setUsername(user).setPassword(o.optString("credential"))
                                iceList.add(b.createIceServer())
                            }
                        }
                    }
                }
                val rtcConfig = PeerConnection.RTCConfiguration(iceList).apply {

                    // RELAY limits ICE to TURN-relayed candidates, so only the TURN servers in
                    // iceList can carry media.
                    iceTransportsType = PeerConnection.IceTransportsType.RELAY
                    sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
                    continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
                    bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
                    rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
                    iceCandidatePoolSize = 1
                }
                val conn = factory.createPeerConnection(rtcConfig, observer)
                // A null connection posts a CallTask with code 3 instead.
                if (conn == null) {
                    AndroidUtilities.runOnUIThread(
                        CallTask(
                            this,
                            3
                        )
                    )
                } else {
                    peerConnection = conn
                    val audioConstraints = MediaConstraints().apply {
                        mandatory.add(MediaConstraints.KeyValuePair("googEchoCancellation", "true"))
                        mandatory.add(MediaConstraints.KeyValuePair("googNoiseSuppression", "true"))
                        mandatory.add(MediaConstraints.KeyValuePair("googAutoGainControl", "true"))
                        mandatory.add(MediaConstraints.KeyValuePair("googHighpassFilter", "true"))
                    }
                    audioSource = factory.createAudioSource(audioConstraints)
                    audioTrack = factory.createAudioTrack("chitgram_audio", audioSource)
                    // Audio and video are added under the same stream id.
                    conn.addTrack(audioTrack, listOf("chitgram"))

                    if (withVideo) {
                        // Video is added only if CameraManager already holds a track, so
                        // CameraManager.start must run before this constructor for video to be
                        // sent.
                        CameraManager.localVideoTrack?.let { conn.addTrack(it, listOf("chitgram")) }
                    }
                    // The connect timeout fires after 15000 ms, and the session task first runs
                    // after 120 ms.
                    AndroidUtilities.runOnUIThreadDelayed(connectTimeoutTask, 15000L)
                    AndroidUtilities.runOnUIThreadDelayed(sessionTimeoutTask, 120L)
                    // Only the offering side creates a description here. A non-offering instance
                    // starts no negotiation in this constructor.
                    if (isOffer) conn.createOffer(SdpCreateObserver(this, 1), WebRtcFactory.createMediaConstraints(withVideo))
                }
            }

    }

    fun dispose() {
        // Once disposed, later dispose and failCall calls return at once.
        if (disposed) return
        disposed = true
        AndroidUtilities.cancelRunOnUIThread(connectTimeoutTask)
        AndroidUtilities.cancelRunOnUIThread(closeTask)
        AndroidUtilities.cancelRunOnUIThread(sessionTimeoutTask)
        dataSink.target = null
        try {
            // The connection is closed before it is disposed, then the audio track and its source
            // are freed.
            peerConnection?.close(); peerConnection?.dispose()
            audioTrack?.dispose(); audioSource?.dispose()
        } catch (th: Throwable) {
            Log2.error(th)
        }
        peerConnection = null; audioTrack = null; audioSource = null
    }

    fun failCall(message: String) {
        if (disposed) return
        // The parts are joined with empty separators except one '·'. For example, message "ice",
        // codes 2 and 0, and states "failed" and "new" give "ice20·failednew".
        val reason = StringBuilder().append(message).append("").append(failureCode).append("")
            .append(failureSubcode).append('·').append(localState).append("")
            .append(remoteState).toString()
        Log.d("ChitRoulette", "call failed: $reason")
        Log2.log("roulette call failed: $reason")
        dispose()
        // The session is cleared, a "leave" message is sent and a CONNECT error is set only while
        // the manager is CONNECTING or IN_CALL.
        if (RouletteManager.state == CallState.CONNECTING || RouletteManager.state == CallState.IN_CALL) {
            RouletteManager.clearSession()
            RouletteManager.sendMessage(JSONObject().put("t", "leave"))
            RouletteManager.setError(DisconnectReason.CONNECT, reason)
        }
    }
}
