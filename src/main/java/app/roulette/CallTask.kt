package app.roulette

/**
 * The call's timers and failures on the UI thread: 0 connect timeout, 1 connection lost and not
 * back in time, 2 no peer connection factory, 3 no peer connection; 4 counts a local candidate.
 */
class CallTask(val call: PeerCall, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> call.failCall("timeout")
            1 -> call.failCall("disconnected")
            2 -> call.failCall("factory")
            3 -> call.failCall("peer_connection")
            else -> call.failureCode++
        }
    }
}
