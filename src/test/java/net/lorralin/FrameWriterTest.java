/*
 * Checks FrameWriter's HTTP/2 output byte for byte. writeHeaders HPACK-encodes the header pairs
 * and frames them into the j_2 sink, and drain reads the bytes back in order. The writer keeps its
 * dynamic table between calls, so the second call in the first test depends on the first.
 * setMaxFrameSize caps each frame's payload, and the rest of the block spills into CONTINUATION
 * frames.
 */
package net.lorralin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;

import org.junit.Test;

import eg.j_2;

public class FrameWriterTest {
    /**
     * Reads as many bytes as the sink's b field holds, one readByte at a time.
     */
    private static byte[] drain(j_2 buffer) throws Exception {
        byte[] out = new byte[(int) buffer.b];
        for (int i = 0; i < out.length; i++) {
            out[i] = buffer.readByte();
        }
        return out;
    }

    /**
     * Narrows each int to a byte so that values above 127, such as 0x82, can be written as plain
     * literals.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    @Test
    public void headersUseStaticThenDynamicTableIndices() throws Exception {
        j_2 sink = new j_2();
        FrameWriter writer = new FrameWriter(sink);
        writer.writeHeaders(3, List.of(new b_2(":method", "GET"), new b_2("x-a", "b")), true);
        // Length 8, HEADERS, END_HEADERS|END_STREAM, stream 3; ":method GET" is static entry 2; "x-a: b" is a new
        // literal name with incremental indexing.
        assertArrayEquals(bytes(0, 0, 8, 1, 5, 0, 0, 0, 3, 0x82, 0x40, 3, 'x', '-', 'a', 1, 'b'), drain(sink));
        writer.writeHeaders(5, List.of(new b_2("x-a", "b")), false);
        // The same header again is found in the dynamic table: index 62, the first after the 61 static ones.
        assertArrayEquals(bytes(0, 0, 1, 1, 4, 0, 0, 0, 5, 0xbe), drain(sink));
    }

    @Test
    public void longHeaderBlocksGoOnInContinuationFrames() throws Exception {
        j_2 sink = new j_2();
        FrameWriter writer = new FrameWriter(sink);
        writer.setMaxFrameSize(4);
        writer.writeHeaders(1, List.of(new b_2("x-a", "b")), true);
        // With a 4-byte limit, the 7-byte block is split. A HEADERS frame carrying only END_STREAM
        // holds 0x40, 3, 'x', '-'. A CONTINUATION frame (type 9) carrying END_HEADERS then holds
        // the remaining 'a', 1, 'b'.
        assertArrayEquals(bytes(0, 0, 4, 1, 1, 0, 0, 0, 1, 0x40, 3, 'x', '-',
                0, 0, 3, 9, 4, 0, 0, 0, 1, 'a', 1, 'b'), drain(sink));
        // A length above the frame limit and a stream id with the reserved top bit set are both
        // refused.
        assertThrows(IllegalArgumentException.class, () -> writer.writeFrameHeader(1, 5, (byte) 0, (byte) 0));
        assertThrows(IllegalArgumentException.class, () -> writer.writeFrameHeader(0x80000001, 0, (byte) 0, (byte) 0));
        // After close, any further write must fail with IOException.
        writer.close();
        assertThrows(java.io.IOException.class, () -> writer.writeHeaders(1, List.of(), false));
    }
}
