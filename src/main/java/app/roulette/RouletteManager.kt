package app.roulette

import android.util.Patterns
import app.query.QueryFunction
import app.session.CallSession
import org.json.JSONObject
import org.telegram.messenger.AndroidUtilities
import org.webrtc.VideoSink
import we.f_2

/**
 * The roulette session on this device: the connection to the signalling server, the search, the
 * current call with its chat and contact exchange, and the screens listening to it. Everything
 * here runs on the UI thread; server messages are applied by DispatchTask2 (kind 6).
 */
object RouletteManager {
    const val TAG = "ChitRoulette"

    @JvmField val tag = TAG
    @JvmField val id = TAG

    // ── Connection ──
    @JvmField var state = CallState.OFFLINE
    @JvmField var endReason: DisconnectReason? = null
    @JvmField var errorMessage: String? = null
    var errorText: String?
        get() = errorMessage
        set(value) { errorMessage = value }

    /** "voice" or "video": the kind of partner searched for. */
    @JvmField var matchMode = "voice"
    @JvmField var connected = false
    @JvmField var reconnecting = false
    @JvmField var integrityPending = false
    @JvmField internal var socketSession: RouletteSocket? = null
    internal var socket: RouletteSocket?
        get() = socketSession
        set(value) { socketSession = value }

    // ── Search ──
    /** Users waiting in the queue, as the last "queued" message said. */
    @JvmField var waitingCount = 0
    var retryCount: Int
        get() = waitingCount
        set(value) { waitingCount = value }
    /** When the server's cooldown ends (ms); the search is sent again then. */
    @JvmField var cooldownUntil = 0L
    var retryAfterMillis: Long
        get() = cooldownUntil
        set(value) { cooldownUntil = value }
    @JvmField var cooldownActive = false
    @JvmField val cooldownRunnable = Runnable {
        cooldownActive = false
        if (state == CallState.SEARCHING) sendSearch()
    }
    @JvmField var banPermanent = false
    /** End of a ban, in seconds. */
    @JvmField var banUntil = 0L
    var paused: Boolean
        get() = banPermanent
        set(value) { banPermanent = value }
    var searchStartedAt: Long
        get() = banUntil
        set(value) { banUntil = value }

    // ── Call ──
    @JvmField var sessionId: String? = null
    @JvmField var sessionMarked = false
    @JvmField var sessionTime = 0L
    @JvmField var sessionStarted = false
    @JvmField var peerCall: PeerCall? = null
    @JvmField var lastSession: CallSession? = null
    var lastMatch: CallSession?
        get() = lastSession
        set(value) { lastSession = value }
    @JvmField var callStartTime = 0L
    var callStartedAt: Long
        get() = callStartTime
        set(value) { callStartTime = value }
    /** The partner's video is coming in. */
    @JvmField var remoteVideoOn = false
    var autoStart: Boolean
        get() = remoteVideoOn
        set(value) { remoteVideoOn = value }
    @JvmField var muted = false

    /** Signals waiting to go out, sent one by one by [presence]. */
    @JvmField val reportQueue = f_2<JSONObject>()
    @JvmField var reportSent = false
    @JvmField val presence: Runnable = RouletteLoader()

    // ── Chat and contact ──
    /** The chat of the current call, own messages flagged. */
    @JvmField val messages = ArrayList<LabeledFlag>()
    val pendingRequests: ArrayList<LabeledFlag>
        get() = messages
    /** Own chat messages the server has not confirmed yet. */
    @JvmField val searchQueue = f_2<LabeledFlag>()
    /** Send times of own chat messages in the last minute. */
    @JvmField val callQueue = ArrayDeque<Long>()
    @JvmField val urlPattern = Patterns.WEB_URL.toRegex()
    @JvmField var contactSent = false
    @JvmField var contactRequested = false
    var searchActive: Boolean
        get() = contactRequested
        set(value) { contactRequested = value }
    @JvmField var partnerContact: LogTag? = null
    var connectionCallback: LogTag?
        get() = partnerContact
        set(value) { partnerContact = value }

    // ── Listeners and video ──
    @JvmField val stateListeners = ArrayList<RouletteCallbacks>()
    private var remoteSink: VideoSink? = null

    @JvmStatic
    fun isBusy(): Boolean =
        state == CallState.SEARCHING || state == CallState.CONNECTING || state == CallState.IN_CALL

    @JvmStatic
    fun setMode(mode: String) {
        matchMode = mode
    }

    @JvmStatic
    fun notifyStateChanged() {
        // A new call's video starts unbound; it goes to the views bound last.
        peerCall?.let { if (!it.disposed) it.dataSink.target = remoteSink }
        for (listener in ArrayList(stateListeners)) listener.onStateChanged()
    }

    @JvmStatic
    fun notifyChanged() = notifyStateChanged()

    @JvmStatic
    fun updateState() = notifyStateChanged()

    /** Shows a notice (a title number) on the listening screens. */
    @JvmStatic
    fun notifyPosition(titleId: Int) {
        for (listener in ArrayList(stateListeners)) listener.onMessage(titleId)
    }

    @JvmStatic
    fun showChatNotice(titleId: Int) = notifyPosition(titleId)

    @JvmStatic
    fun showModerationNotice(titleId: Int) = notifyPosition(titleId)

    /** Own camera to [local], the partner's video to [remote]; null detaches. */
    @JvmStatic
    fun bindVideoSinks(local: VideoSink?, remote: VideoSink?) {
        remoteSink = remote
        CameraManager.frameSink.target = local
        peerCall?.dataSink?.target = remote
    }

    @JvmStatic
    fun sendMessage(message: JSONObject) {
        socketSession?.socket?.send(message.toString())
    }

    @JvmStatic
    fun send(message: JSONObject) = sendMessage(message)

    @JvmStatic
    fun connectIfNeeded() {
        if (connected || integrityPending) return
        connectToServer()
    }

    /**
     * Opens the server connection: the hello goes out with the device's integrity token, of which
     * this host has none (no Play Integrity service), so it is sent empty.
     */
    @JvmStatic
    fun connectToServer() {
        integrityPending = true
        state = CallState.CONNECTING_SERVER
        notifyStateChanged()
        QueryFunction(27).invoke("")
    }

    @JvmStatic
    fun startSearch() {
        if (!connected) {
            connectIfNeeded()
            return
        }
        endReason = null
        errorMessage = null
        state = CallState.SEARCHING
        notifyStateChanged()
        // During a cooldown the search goes out when it ends.
        if (!cooldownActive) sendSearch()
    }

    private fun sendSearch() {
        sendMessage(JSONObject().put("t", "search").put("mode", matchMode))
    }

    @JvmStatic
    fun cancelSearch() {
        AndroidUtilities.cancelRunOnUIThread(cooldownRunnable)
        cooldownActive = false
        sendMessage(JSONObject().put("t", "cancel"))
        if (state == CallState.SEARCHING) {
            state = CallState.IDLE
            notifyStateChanged()
        }
    }

    /** Ends the current call and goes back to the queue for the next partner. */
    @JvmStatic
    fun skipPartner() {
        val session = sessionId ?: return
        lastSession = CallSession(elapsedSeconds(), session, "next")
        resetCall()
        state = CallState.SEARCHING
        notifyStateChanged()
        sendMessage(JSONObject().put("t", "next").put("session", session))
    }

    @JvmStatic
    fun leaveCall() {
        if (state != CallState.CONNECTING && state != CallState.IN_CALL) return
        val session = sessionId
        lastSession = CallSession(elapsedSeconds(), session, "left")
        resetCall()
        state = CallState.ENDED
        notifyStateChanged()
        sendMessage(JSONObject().put("t", "leave"))
    }

    @JvmStatic
    fun prepare() = leaveCall()

    /** Drops the current call on this device (the server is not told). */
    @JvmStatic
    fun resetCall() {
        AndroidUtilities.cancelRunOnUIThread(presence)
        reportQueue.clear()
        reportSent = false
        peerCall?.dispose()
        peerCall = null
        sessionId = null
        callStartTime = 0L
        remoteVideoOn = false
        muted = false
        CallAudio.stopCallAudio()
    }

    @JvmStatic
    fun clearSession() = resetCall()

    @JvmStatic
    fun handleStateAction() = clearSession()

    @JvmStatic
    fun setError(reason: DisconnectReason, message: String?) {
        endReason = reason
        errorMessage = message
        state = CallState.ERROR
        notifyStateChanged()
    }

    @JvmStatic
    fun fail(reason: DisconnectReason, message: String?) = setError(reason, message)

    @JvmStatic
    fun reportPartner(reason: String) {
        val session = sessionId ?: lastSession?.sessionId ?: return
        sendMessage(JSONObject().put("t", "report").put("session", session).put("reason", reason))
    }

    @JvmStatic
    fun blockPartner() {
        val session = sessionId ?: lastSession?.sessionId ?: return
        sendMessage(JSONObject().put("t", "block").put("session", session))
    }

    /** Asks the partner to exchange contacts; the server answers "contact_ready" once both agree. */
    @JvmStatic
    fun sendContactOffer() {
        val session = sessionId ?: return
        if (contactSent) return
        contactSent = true
        notifyStateChanged()
        sendMessage(JSONObject().put("t", "contact_request").put("session", session))
    }

    private fun elapsedSeconds(): Int =
        if (callStartTime > 0L) ((System.currentTimeMillis() - callStartTime) / 1000L).toInt() else 0
}
