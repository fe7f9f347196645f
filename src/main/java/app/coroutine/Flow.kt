package app.coroutine

/**
 * A cold stream of values handed to a collector.
 */
interface Flow {
    suspend fun collect(collector: CheckpointBarrier)
}
