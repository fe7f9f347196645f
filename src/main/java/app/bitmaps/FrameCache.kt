package app.bitmaps

import java.util.concurrent.atomic.AtomicBoolean

/** A cache file of an animation's frames, written by the frame workers. */
class FrameCache(@JvmField val compressQuality: Int) {
    /** Set when the cache is dropped; workers stop at their next check. */
    @JvmField val stopped = AtomicBoolean(false)
    /** Serializes the appends to the cache file. */
    @JvmField val lock = Any()
}
