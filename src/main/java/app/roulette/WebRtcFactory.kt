/*
 * Creates the WebRTC PeerConnectionFactory on first use and returns the stored one afterwards. It
 * also exposes the EGL base and the offer constraints that calls use. The factory is kept in
 * PeerCall.peerFactory, so once that is set the check at the top of getPeerConnectionFactory skips
 * all setup.
 */
package app.roulette

import android.content.Context
import app.core.MultiTask
import org.telegram.messenger.voip.NativeInstance
import org.webrtc.ChitgramWebRtc
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnectionFactory
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * Cached WebRTC factories: the peer connection factory is created once and
 * reused, together with the shared EGL context.
 */
class WebRtcFactory {
    /**
     * Serialises callers on this instance, so concurrent first calls build one factory; later
     * calls return PeerCall.peerFactory.
     */
    @Synchronized
    fun getPeerConnectionFactory(context: Context): PeerConnectionFactory {
        PeerCall.peerFactory?.let { return it }

        // Native and Java WebRTC setup runs before any builder touches the library.
        NativeInstance.initWebRtcGlobals()
        ChitgramWebRtc.initializeJavaSide(context)

        // Echo cancelling and noise suppression use the device's hardware effects where present.
        val audioModule = JavaAudioDeviceModule.builder(context)
            .setUseHardwareAcousticEchoCanceler(true)
            .setUseHardwareNoiseSuppressor(true)
            .createAudioDeviceModule()

        val factory = PeerConnectionFactory.builder()
            .setAudioDeviceModule(audioModule)
            .setAudioEncoderFactoryFactory(MultiTask(21))
            .setAudioDecoderFactoryFactory(MultiTask(22))
            .setVideoEncoderFactory(DefaultVideoEncoderFactory(getEglBase().eglBaseContext, true, false))
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(getEglBase().eglBaseContext))
            .createPeerConnectionFactory()

        // The factory is stored before returning so that later calls hit the cache.
        PeerCall.peerFactory = factory
        return factory
    }

    companion object {
        @JvmStatic fun getEglBase(): EglBase =
            PeerCall.lazyInstance.value as EglBase

        fun createMediaConstraints(withVideo: Boolean): MediaConstraints =
            MediaConstraints().apply {
                // Audio is always offered, while video is offered only when withVideo is true.
                mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
                mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", if (withVideo) "true" else "false"))
            }
    }
}
