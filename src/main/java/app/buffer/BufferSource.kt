/*
 * Lets the abstract reader d consume bytes held in a j_2, whose field b is the count of unread
 * bytes and whose field a is the first of a linked chain of segments. Skipping, single-byte reads
 * and array reads go through the source's own methods, and the source's EOFException is rethrown
 * as IndexOutOfBoundsException with the same message. Writing to a stream walks the segments
 * directly.
 */
package app.buffer

import eg.b_2
import eg.j_2
import eg.w_2
import eg.x_2
import fe.d
import java.io.EOFException
import java.io.OutputStream
import java.nio.ByteBuffer

class BufferSource(val source: j_2) : d() {

    override fun E(): Int = source.b.toInt()

    override fun G(byteCount: Int) {
        try {
            source.skip(byteCount.toLong())
        } catch (e: EOFException) {
            throw IndexOutOfBoundsException(e.message)
        }
    }

    /**
     * The requested bytes go into a fresh j_2 through its u method, and that buffer is wrapped in
     * a new BufferSource, so the slice can be read and closed on its own.
     */
    override fun i(byteCount: Int): d {
        val buffer = j_2()
        buffer.u(source, byteCount.toLong())
        return BufferSource(buffer)
    }

    override fun n(stream: OutputStream, byteCount: Int) {
        var remaining = byteCount.toLong()
        b_2.d(source.b, 0L, remaining)
        var seg: w_2? = source.a
        while (remaining > 0) {
            // Each pass copies whatever is smaller: the bytes still wanted or the unread part of
            // the head segment. For example, with seg.b 2, seg.c 10 and 20 bytes wanted, 8 bytes
            // are copied and seg.b reaches 10, so the segment is unlinked and the next pass starts
            // on the new head.
            val toCopy = minOf(remaining, (seg!!.c - seg.b).toLong()).toInt()
            stream.write(seg.a, seg.b, toCopy)
            seg.b += toCopy
            // The source's count has to drop along with the segment's read position, or E would go
            // on reporting bytes that are already gone.
            source.b -= toCopy.toLong()
            remaining -= toCopy.toLong()
            // Segment fully consumed: unlink it from the buffer and recycle it
            if (seg.b == seg.c) {
                source.a = seg.a()
                x_2.a(seg)
                seg = source.a
            }
        }
    }

    override fun s(buffer: ByteBuffer) {
        throw UnsupportedOperationException()
    }

    override fun w(): Int = try {
        // The mask turns a signed byte into the range 0 to 255.
        source.readByte().toInt() and 0xFF
    } catch (e: EOFException) {
        throw IndexOutOfBoundsException(e.message)
    }

    override fun j(offset: Int, byteCount: Int, bytes: ByteArray) {
        var offset = offset
        var remaining = byteCount
        // The loop is needed because read may return fewer bytes than asked for, and -1 means the
        // source ran out first.
        while (remaining > 0) {
            val read = source.read(bytes, offset, remaining)
            if (read == -1) {
                throw IndexOutOfBoundsException("EOF trying to read $remaining bytes")
            }
            remaining -= read
            offset += read
        }
    }

    override fun close() {
        source.d()
    }
}
