/*
 * Puts the device into voice-call audio for the length of a call and puts it back afterwards.
 * startCallAudio and stopCallAudio form a pair guarded by audioActive, so repeating either one
 * does nothing until the other has run. The mode read at start is kept in savedAudioMode and
 * written back at stop. The focus request or focusListener used to gain focus is the same one
 * handed back when focus is abandoned. setSpeakerOn and stopCallAudio share proximityLock, which
 * is held only while the earpiece is in use without a headset, and startRouletteService stands
 * apart and only launches the service.
 */
package app.roulette

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.PowerManager
import app.config.LazyFactory
import org.renrarix.roulette.RouletteService
import org.telegram.messenger.ApplicationHolder
import org.telegram.messenger.Log2

/**
 * Call-mode audio helpers: switch the AudioManager into
 * ``MODE_IN_COMMUNICATION``, take transient audio focus for voice
 * communication, and manage speaker routing together with a proximity
 * screen-off wake lock.
 */
internal object CallAudio {
    var lazyFactory: LazyFactory? = null

    fun startCallAudio() {
        if (audioActive) return
        audioActive = true
        val am = audioManager
        // This is read before the override so that stopCallAudio can restore it, and the
        // audioActive guard keeps a second start from saving the in-call mode as the original.
        savedAudioMode = am.mode
        try { am.mode = AudioManager.MODE_IN_COMMUNICATION } catch (e: Exception) {}
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val focusReq = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                )
                .setOnAudioFocusChangeListener(focusListener)
                .build()
            // The request is kept because stopCallAudio must pass this same request object to
            // abandonAudioFocusRequest.
            focusRequest = focusReq
            am.requestAudioFocus(focusReq)
        } else {
            @Suppress("DEPRECATION")
            am.requestAudioFocus(focusListener,
                AudioManager.STREAM_VOICE_CALL,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        }
        // Default route: phone speaker, unless a headset/Bluetooth is
            // attached (then leave routing to the system + proximity sensor).
        val headsetOn = am.isWiredHeadsetOn || am.isBluetoothA2dpOn || am.isBluetoothScoOn
        // With a headset this passes false, which turns speakerphone off and takes no proximity
        // lock. Without one it passes true, which turns speakerphone on and releases any lock.
        setSpeakerOn(!headsetOn)
    }

    fun stopCallAudio() {
        if (!audioActive) return
        audioActive = false
        val am = audioManager
        // Drop the proximity wakelock and restore the audio routing and
            // mode overridden while the call was active.
        try {
            // The lock is released before routing and mode are restored, and each step swallows
            // its own exceptions so a failure in one does not skip the others.
            proximityLock?.let { wl -> if (wl.isHeld) wl.release() }
        } catch (e: Exception) {}
        proximityLock = null
        try {
            am.isSpeakerphoneOn = false
            am.mode = savedAudioMode
        } catch (e: Exception) {}
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Only the stored request can be abandoned, and it is cleared so that a later start
            // builds a new one.
            focusRequest?.let { am.abandonAudioFocusRequest(it) }
            focusRequest = null
        } else {
            @Suppress("DEPRECATION")
            am.abandonAudioFocus(focusListener)
        }
    }

    fun setSpeakerOn(on: Boolean) {
        // This is recorded before the try, so speakerOn reflects the request even if the
        // AudioManager setter throws.
        speakerOn = on
        try {
            audioManager.isSpeakerphoneOn = on
        } catch (e: Exception) {}
        if (on) {
            // On speaker the phone is not held to the ear, so the screen-off lock is released.
            try { proximityLock?.let { wl -> if (wl.isHeld) wl.release() } } catch (e: Exception) {}
            proximityLock = null
        } else {
            val am = audioManager
            // Headset or Bluetooth audio also means the phone need not be at the ear, so no
            // proximity lock is kept.
            if (am.isWiredHeadsetOn || am.isBluetoothA2dpOn || am.isBluetoothScoOn) {
                try { proximityLock?.let { wl -> if (wl.isHeld) wl.release() } } catch (e: Exception) {}
                proximityLock = null
                return
            }
            // This avoids creating a second lock while one is already held.
            if (proximityLock?.isHeld == true) return
            val pm = ApplicationHolder.context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // Devices that lack this wake-lock level get no lock and simply keep the earpiece
            // route.
            if (!pm.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) return
            val wl = pm.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "sampleapp:roulette-proximity")
            // The timeout is 3 × 60 × 60 × 1000 = 10,800,000 ms, or three hours, so the lock
            // lapses on its own if stopCallAudio never runs.
            try { wl.acquire(3 * 60 * 60 * 1000L) } catch (e: Exception) {}
            proximityLock = wl
        }
    }

    fun startRouletteService() {
        // isRunning is set only after the start call returns without throwing, so a failed start
        // leaves it false and a later call tries again.
        if (RouletteService.isRunning) return
        val ctx = ApplicationHolder.context
        try {
            val intent = Intent(ctx, RouletteService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                // On Android O and later, the platform expects a service started this way to call
                // startForeground promptly.
                ctx.startForegroundService(intent)
            else
                ctx.startService(intent)
            RouletteService.isRunning = true
        } catch (e: Exception) { Log2.error(e) }
    }

    // ── State ─────────────────────────────────────────────────────────
    private var audioActive = false
    private var savedAudioMode: Int = AudioManager.MODE_NORMAL
    private var focusRequest: AudioFocusRequest? = null
    private var proximityLock: PowerManager.WakeLock? = null
    var speakerOn = false
        private set
    private val focusListener = AudioFocusListener()
    /**
     * The AudioManager is looked up from the application context on every access rather than
     * cached.
     */
    private val audioManager: AudioManager
        get() = ApplicationHolder.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
}
