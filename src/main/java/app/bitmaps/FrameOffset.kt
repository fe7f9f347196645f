package app.bitmaps

/** Where one frame lies in the cache file. */
class FrameOffset(@JvmField val index: Int) {
    @JvmField var offset = 0
    @JvmField var length = 0
}
