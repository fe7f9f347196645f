package app.session

/**
 * The last roulette call as the server reported its end: its length in seconds, its session id
 * (which also names the partner) and the reason it ended.
 */
class CallSession(val duration: Int, val sessionId: String?, val reason: String?) {
    val durationSeconds: Int
        get() = duration

    val partnerId: String?
        get() = sessionId
}
