package callbacks

/**
 * Receives one result.
 */
interface ResultCallback2 {
    fun invoke(result: Any?)
}
