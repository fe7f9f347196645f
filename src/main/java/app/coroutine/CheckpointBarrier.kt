package app.coroutine

/** Receives the values of a flow or channel, one at a time. */
interface CheckpointBarrier {
    suspend fun emit(value: Any?)
}
