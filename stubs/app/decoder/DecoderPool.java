// Stand-in for a relocated copy of a media decoder's buffer pool: the output buffers free for reuse.
package app.decoder;

import java.util.ArrayDeque;

public class DecoderPool {
    public final ArrayDeque<PooledBuffer> freeBuffers = new ArrayDeque<>();
}
