package split

import java.io.File
import java.io.RandomAccessFile

/**
 * Read-only RandomAccessFile limited to [end] bytes of [file] starting at [start]. Positions are
 * relative to [start] (0..end), and reads stop at the end of the range.
 */
internal class RangedRandomAccessFile(
    @JvmField val start: Long,
    @JvmField val end: Long,
    file: File
) : RandomAccessFile(file, "r") {
    init { super.seek(start) }

    override fun getFilePointer(): Long = super.getFilePointer() - start
    override fun length(): Long = end

    override fun read(): Int =
        if (filePointer >= end) -1 else super.read()

    override fun seek(pos: Long) {
        super.seek(start + pos.coerceIn(0, end))
    }

    override fun read(b: ByteArray): Int = read(b, 0, b.size)

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        val remaining = end - filePointer
        if (remaining <= 0) return -1
        return super.read(b, off, minOf(len.toLong(), remaining).toInt())
    }
}
