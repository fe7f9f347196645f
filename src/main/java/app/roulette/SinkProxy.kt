package app.roulette

import org.webrtc.VideoFrame
import org.webrtc.VideoSink

/**
 * ``VideoSink`` wrapper that forwards every frame to the current [target],
 * which can be swapped at any time.
 */
class SinkProxy : VideoSink {
    /**
     * Volatile so a swap from another thread reaches the frame thread; a null target drops frames.
     */
    @Volatile var target: VideoSink? = null
    override fun onFrame(frame: VideoFrame) {
        target?.onFrame(frame)
    }
}
