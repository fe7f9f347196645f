package app.roulette

import android.media.AudioManager
import android.util.Log

/**
 * Audio focus changes during a roulette call: the call keeps its audio whatever another app asks,
 * so a change is only logged.
 */
class AudioFocusListener : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        Log.d("ChitRoulette", "audio focus $focusChange")
    }
}
