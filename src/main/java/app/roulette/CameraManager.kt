/*
 * Holds one process-wide camera pipeline. start builds a capturer, a surface texture helper, a
 * video source and a video track in that order, and frames flow from capturer to source to track
 * to frameSink. release tears these down and clears every field, so a later start builds a fresh
 * pipeline. The fields stay null until start succeeds. capturing stops capture from being started
 * or stopped twice. cameraOn decides both whether the track is enabled and whether capture begins.
 */
package app.roulette

import org.telegram.messenger.ApplicationHolder
import org.telegram.messenger.Log2
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

object CameraManager {

    var capturer: CameraVideoCapturer? = null
    var surfaceHelper: SurfaceTextureHelper? = null
    var videoSource: VideoSource? = null
    var localVideoTrack: VideoTrack? = null
    var capturing = false
    val frameSink = SinkProxy()

    var cameraOn = true

    var frontFacing = true

    var stateHolder: ViewAction? = null

    fun start(){
        // A second call keeps the existing capturer and only starts capture again if it is not
        // running.
        if (capturer == null) {
            val ctx = ApplicationHolder.applicationContext
            try {
                val factory = PeerCall.factoryProvider.getPeerConnectionFactory(ctx)
                // The Camera2 API is used when the device supports it; otherwise the Camera1
                // enumerator is used.
                val enumerator: CameraEnumerator = if (Camera2Enumerator.isSupported(ctx)) Camera2Enumerator(ctx) else Camera1Enumerator(true)
                val deviceNames = enumerator.deviceNames
                // Prefer a front-facing camera, otherwise fall back to the first device.
                val cap = deviceNames.firstOrNull { enumerator.isFrontFacing(it) }
                    ?: deviceNames.firstOrNull() ?: return
                // With no camera device, or a null capturer, start returns with every field still
                // null.
                val newCap = enumerator.createCapturer(cap, null) ?: return
                // frontFacing follows the chosen device, so it is false on a device with only back
                // cameras.
                frontFacing = enumerator.isFrontFacing(cap)

                val helper = SurfaceTextureHelper.create(
                    "chitgram-camera",
                    WebRtcFactory.getEglBase().eglBaseContext
                )
                val source = factory.createVideoSource(false)
                // The capturer must be initialized with the helper and the source's observer
                // before startCapture can deliver frames.
                newCap.initialize(helper, ctx, source.capturerObserver)
                capturer = newCap
                surfaceHelper = helper
                videoSource = source
                val track = factory.createVideoTrack("chitgram_video", source)
                track.addSink(frameSink)
                track.setEnabled(cameraOn)
                localVideoTrack = track
                if (cameraOn) startCapture()
            } catch (th: Throwable) {
                Log2.error(th)
                release()
            }
        } else if (cameraOn) startCapture()
    }
    fun startCapture() {
        val cap = capturer
        // This does nothing without a capturer or while capture is running, so repeated calls do
        // not restart capture.
        if (cap == null || capturing) return
        try {
            // Capture is requested at 640x480 and 24 fps. capturing becomes true only if this call
            // does not throw.
            cap.startCapture(640, 480, 24)
            capturing = true
        } catch (th: Throwable) {
            Log2.error(th)
        }
    }
    fun release() {
        // capturing is cleared even when stopCapture throws.
        if (capturing) {
            try {
                capturer?.stopCapture()
            } catch (th: Throwable) {
                Log2.error(
                    th
                )
            };capturing = false
        }
        try {
            // The capturer is disposed first, then the track, the source and the surface helper.
            capturer?.dispose(); localVideoTrack?.dispose(); videoSource?.dispose(); surfaceHelper?.dispose()
        } catch (th: Throwable) {
            Log2.error(
                th
            )
        }
        capturer = null; localVideoTrack = null; videoSource = null; surfaceHelper = null
        // Detaching the sink target means no earlier receiver gets frames from a later pipeline.
        frameSink.target = null
    }
}
