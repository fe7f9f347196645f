// Stand-in for a relocated RPC library's readable buffer: the reads a transport buffer offers.
package fe;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public abstract class d implements Closeable {
    /** Bytes left to read. */
    public abstract int E();

    /** Skips byteCount bytes. */
    public abstract void G(int byteCount);

    /** Reads byteCount bytes into a new buffer. */
    public abstract d i(int byteCount);

    /** Reads byteCount bytes into stream. */
    public abstract void n(OutputStream stream, int byteCount) throws IOException;

    /** Reads into buffer until it is full. */
    public abstract void s(ByteBuffer buffer);

    /** Reads one unsigned byte. */
    public abstract int w();

    /** Reads byteCount bytes into bytes from offset. */
    public abstract void j(int offset, int byteCount, byte[] bytes);

    @Override
    public abstract void close();
}
