package app.bitmaps

import java.io.OutputStream

/** A growing byte buffer a frame is compressed into before it is appended to the cache file. */
class CacheOutputStream : OutputStream() {
    @JvmField var buffer = ByteArray(1024)
    @JvmField var count = 0

    override fun write(b: Int) {
        ensure(count + 1)
        buffer[count++] = b.toByte()
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        ensure(count + len)
        System.arraycopy(b, off, buffer, count, len)
        count += len
    }

    private fun ensure(size: Int) {
        if (size > buffer.size) buffer = buffer.copyOf(maxOf(size, buffer.size * 2))
    }

    fun reset() {
        count = 0
    }
}
