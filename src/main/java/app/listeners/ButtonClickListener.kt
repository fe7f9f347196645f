package app.listeners

import android.view.View
import app.roulette.CallAudio
import app.roulette.RouletteManager
import app.roulette.RouletteSettingsFragment

/**
 * The call buttons of the voice roulette screen, by kind: 2 switches the speaker, 3 goes on to the
 * next partner, 4 mutes or unmutes the microphone, 5 ends the call.
 */
class ButtonClickListener(val fragment: RouletteSettingsFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            2 -> {
                CallAudio.setSpeakerOn(!CallAudio.speakerOn)
                RouletteManager.updateState()
            }
            3 -> RouletteManager.skipPartner()
            4 -> {
                // The track is enabled with the old value, so it is on exactly when not muted.
                val wasMuted = RouletteManager.muted
                RouletteManager.muted = !wasMuted
                RouletteManager.peerCall?.audioTrack?.setEnabled(wasMuted)
                RouletteManager.updateState()
            }
            else -> RouletteManager.leaveCall()
        }
    }
}
