package app.coroutine

/** A collector that has already failed: every value it is handed throws its error again. */
class BackgroundView(@JvmField val error: Throwable) : CheckpointBarrier {
    override suspend fun emit(value: Any?) {
        throw error
    }
}
