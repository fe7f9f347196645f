// Stand-in for the base messenger's native byte buffer: the TL byte stream over a stored blob.
package org.telegram.tgnet;

public class NativeByteBuffer extends SerializedData {
    public NativeByteBuffer(byte[] data) {
        super(data);
    }

    /** Returns the buffer to the pool: here it is only released. */
    public void reuse() {
        cleanup();
    }
}
