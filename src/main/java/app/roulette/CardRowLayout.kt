package app.roulette

/**
 * A camera change on the UI thread (kind 0): the new facing is stored and the views showing the
 * own camera are mirrored to match.
 */
class CardRowLayout(val kind: Int, val frontFacing: Boolean) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                CameraManager.frontFacing = frontFacing
                CameraManager.stateHolder?.invoke()
            }
        }
    }
}
