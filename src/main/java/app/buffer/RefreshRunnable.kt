package app.buffer

import app.dispatch2.MultiCallback
import app.roulette.PeerCall
import app.roulette.RouletteSettingsFragment
import app.roulette.RouletteSocket
import app.roulette.VideoRouletteFragment
import org.telegram.messenger.AndroidUtilities

/**
 * The roulette's repeating and timed tasks; kind picks the target: 2 the video screen's
 * once-a-second refresh, 3 the voice screen's timers, 4 a call's stats poll (audio levels and
 * decoded video), 5 a server connection that went silent too long.
 */
class RefreshRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val fragment = target as VideoRouletteFragment
                if (fragment.getFragmentView() != null) fragment.refreshUi()
                AndroidUtilities.runOnUIThread(this, 1000L)
            }
            3 -> {
                (target as RouletteSettingsFragment).updateTimers()
                AndroidUtilities.runOnUIThread(this, 1000L)
            }
            4 -> {
                val call = target as PeerCall
                if (call.disposed) return
                // MultiCallback reads only the call when the stats arrive.
                call.peerConnection?.getStats(MultiCallback(call, 0))
                AndroidUtilities.runOnUIThread(this, 120L)
            }
            5 -> {
                // Nothing heard from the server in time: the socket is given up, and its failure
                // leads to the usual reconnect.
                (target as RouletteSocket).socket?.cancel()
            }
        }
    }
}
