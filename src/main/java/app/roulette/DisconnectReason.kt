package app.roulette

/**
 * Why a roulette session ended in ERROR. Ordinals 1 to 4 have their own texts; CONNECT (a call or
 * socket dropped while connecting or in a call) uses the generic one.
 */
enum class DisconnectReason {
    CONNECT,
    NETWORK,
    BUILD,
    TURN,
    INTEGRITY,
}
