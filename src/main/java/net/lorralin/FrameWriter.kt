/*
 * Writes HTTP/2 header frames. writeHeaders first HPACK-encodes a header list into hpackBuffer. It
 * then splits the encoded bytes into one HEADERS frame followed by as many CONTINUATION frames as
 * maxFrameSize requires, each preceded by a 9-byte header from writeFrameHeader. hpackWriter is
 * built over hpackBuffer, and both persist across calls, so the encoder state carries from one
 * header block to the next. After close(), writeHeaders throws IOException.
 */
package net.lorralin

import app.query.StringUtils
import app.selnenex.PrefKeys
import eg.u_2
import net.lorralin.b_2
import net.lorralin.d
import net.lorralin.e_2
import net.lorralin.g_2
import net.lorralin.j_2
import java.io.Closeable
import java.io.IOException
import java.util.logging.Level

class FrameWriter(
    val sink: u_2
) : Closeable {

    val hpackBuffer: eg.j_2 = eg.j_2()
    val hpackWriter: d = d(hpackBuffer)
    /**
     * Caps every frame payload written here, both when header blocks are split and in the length
     * check in writeFrameHeader.
     */
    var maxFrameSize: Int = 0x4000 // Default max frame size

    var closed: Boolean = false

    @Throws(IOException::class)
    fun writeHeaders(streamId: Int, headerBlock: List<b_2>, endStream: Boolean) {
        if (closed) throw IOException("closed")

        // HPACK-encode the header block into hpackBuffer
        for (index in 0 until headerBlock.size) {
            val header = headerBlock[index]
            val name = header.a.k()
            val value = header.b
            val staticIndex = e_2.c[name] as Int?
            var headerIndex: Int
            var headerNameIndex: Int
            if (staticIndex != null) {
                // staticIndex is a zero-based position in e_2.b, so the wire index is one higher.
                // For example, staticIndex 1 tests e_2.b[1]'s value for index 2, then e_2.b[2]'s
                // for index 3; with no match, only the name index is kept.
                headerNameIndex = staticIndex + 1
                if (headerNameIndex in 2..7) {
                    // Static entries 2..7 are also matched by value
                    if (e_2.b[staticIndex].b == value) {
                        headerIndex = headerNameIndex
                    } else if (e_2.b[headerNameIndex].b == value) {
                        headerIndex = staticIndex + 2
                    } else {
                        headerIndex = -1
                    }
                } else {
                    headerIndex = -1
                }
            } else {
                headerNameIndex = -1
                headerIndex = -1
            }

            val writer = hpackWriter
            if (headerIndex == -1) {
                // Look the header up in the dynamic table
                var tableIndex = writer.b + 1
                while (true) {
                    val table = writer.e as Array<b_2>
                    if (tableIndex >= table.size) break
                    if (table[tableIndex].a == name) {
                        if ((writer.e as Array<b_2>)[tableIndex].b == value) {
                            headerIndex = tableIndex - writer.b + e_2.b.size
                            break
                        }
                        if (headerNameIndex == -1) {
                            headerNameIndex = tableIndex - writer.b + e_2.b.size
                        }
                    }
                    tableIndex++
                }
            }

            if (headerIndex != -1) {
                // Indexed header field
                writer.f(headerIndex, 127, 128)
            } else if (headerNameIndex == -1) {
                // Literal header field with incremental indexing and a new name
                (writer.d as eg.j_2).O(64)
                writer.e(name)
                writer.e(value)
                writer.c(header)
            } else {
                val prefix = e_2.a
                if (name.j(prefix.d(), prefix) && b_2.h != name) {
                    // Pseudo headers other than this one are written without indexing
                    writer.f(headerNameIndex, 15, 0)
                    writer.e(value)
                } else {
                    writer.f(headerNameIndex, 63, 64)
                    writer.e(value)
                    writer.c(header)
                }
            }
        }

        val byteCount = hpackBuffer.b
        // The first frame carries at most maxFrameSize bytes. END_HEADERS is set only when that
        // covers the whole block, and END_STREAM only on this HEADERS frame, never on a
        // CONTINUATION frame.
        val length = minOf(maxFrameSize.toLong(), byteCount).toInt()
        var flags = if (byteCount == length.toLong()) FLAG_END_HEADERS else 0
        if (endStream) flags = flags or FLAG_END_STREAM
        
        writeFrameHeader(streamId, length, TYPE_HEADERS.toByte(), flags.toByte())
        sink.u(hpackBuffer, length.toLong())

        // With maxFrameSize 16384 and a 40000-byte block, HEADERS carries 16384 bytes, a
        // CONTINUATION carries 16384, and a last CONTINUATION carries 7232 with END_HEADERS.
        if (byteCount > length) {
            var remaining = byteCount - length
            while (remaining > 0) {
                val chunkSize = minOf(maxFrameSize.toLong(), remaining).toInt()
                remaining -= chunkSize
                writeFrameHeader(streamId, chunkSize, TYPE_CONTINUATION.toByte(), (if (remaining == 0L) FLAG_END_HEADERS else 0).toByte())
                sink.u(hpackBuffer, chunkSize.toLong())
            }
        }
    }

    // Helper to write frame headers
    fun writeFrameHeader(streamId: Int, length: Int, type: Byte, flags: Byte) {
        // Logging happens before validation, so a frame rejected below is still logged.
        if (j_2.a.isLoggable(Level.FINE)) {
            j_2.a.fine(g_2.a(false, streamId, length, type, flags))
        }
        // An oversized length or a stream id with its top bit set throws IllegalArgumentException
        // before any byte is written.
        if (length > maxFrameSize) {
            throw IllegalArgumentException(StringUtils.formatPair(maxFrameSize, length, "FRAME_SIZE_ERROR length > ", ": "))
        }
        if ((streamId and 0x80000000.toInt()) != 0) { // R bit
            throw IllegalArgumentException(PrefKeys.concat("reserved bit set: ", streamId))
        }
        // Nine bytes in all: a 24-bit length with the high byte first, then type, flags and the
        // 31-bit stream id.
        sink.writeByte(length ushr 16 and 0xff)
        sink.writeByte(length ushr 8 and 0xff)
        sink.writeByte(length and 0xff)
        sink.writeByte(type.toInt() and 0xff)
        sink.writeByte(flags.toInt() and 0xff)
        sink.writeInt(streamId and 0x7fffffff)
    }

    @Synchronized
    override fun close() {
        // Once closed is set, any later writeHeaders call throws IOException("closed").
        closed = true
        sink.close()
    }

    companion object {
        private const val TYPE_HEADERS = 0x1
        private const val TYPE_CONTINUATION = 0x9
        private const val FLAG_END_STREAM = 0x1
        private const val FLAG_END_HEADERS = 0x4
    }
}
