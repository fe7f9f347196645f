package app.roulette

/**
 * Where the roulette stands: the first six in the order of a session (the server connection,
 * idle, searching, connecting to a partner, in a call); ordinal numbers 3 to 5 are read by
 * callers that switch on them.
 */
enum class CallState {
    OFFLINE,
    CONNECTING_SERVER,
    IDLE,
    SEARCHING,
    CONNECTING,
    IN_CALL,
    ENDED,
    ERROR,
    CANCELLED,
    FORCE_UPDATE,
    REPLACED,
    BANNED,
}
