package progress

/**
 * Told the progress (0 to 1) of an animation it follows.
 */
interface ProgressListener {
    fun onProgress(progress: Float)
}
