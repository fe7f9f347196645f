/*
 * Receives a successfully created session description and passes it to
 * PeerCall.setLocalSdpWithOpus for every kind value.
 */
package app.roulette

import org.webrtc.SessionDescription
import app.player.BasePlayer

internal class SdpCreateObserver(val controller: PeerCall, val kind: Int) : BasePlayer(controller) {
    override fun onCreateSuccess(sessionDescription: SessionDescription) {
        when (kind) {
            0 -> PeerCall.setLocalSdpWithOpus(controller, sessionDescription)
            else -> PeerCall.setLocalSdpWithOpus(controller, sessionDescription)
        }
    }
}
