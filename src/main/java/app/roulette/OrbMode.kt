package app.roulette

/**
 * What the voice roulette's orb shows: resting, looking for a partner, joining one, talking (it
 * follows the voice level) and a call that has ended.
 */
enum class OrbMode {
    IDLE,
    SEARCH,
    CONNECTING,
    CALL,
    ENDED,
}
