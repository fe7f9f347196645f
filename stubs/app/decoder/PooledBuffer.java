// Stand-in for a relocated copy of a media decoder's pooled output buffer: its data is cleared before reuse.
package app.decoder;

import java.nio.ByteBuffer;

import app.buffer.OutputBuffer;

public class PooledBuffer extends OutputBuffer {
    public ByteBuffer data;

    @Override
    public void clear() {
        super.clear();
        if (data != null) {
            data.clear();
        }
    }
}
