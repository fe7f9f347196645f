package app.roulette

/**
 * Posted on the UI thread when applying (code 0) or creating (code 1) a session description
 * failed: the call fails with the error.
 */
class SdpFailureTask(private val error: String?, private val call: PeerCall, private val code: Int) : Runnable {
    override fun run() {
        call.failCall(error ?: "")
    }
}
