// Stand-in for a relocated I/O library's buffered sink.
package eg;

import java.io.Closeable;

public interface u_2 extends Closeable {
    /** Moves byteCount bytes from the front of source to this sink. */
    void u(j_2 source, long byteCount);

    u_2 writeByte(int b);

    /** Writes a big-endian int. */
    u_2 writeInt(int i);

    @Override
    void close();
}
