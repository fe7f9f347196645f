// Stand-in for a relocated copy of emoji2's metadata reader: reads the emoji metadata of a font buffer (kept as the buffer).
package support;

import java.nio.ByteBuffer;

public final class MetadataReader {
    private MetadataReader() {
    }

    public static Object read(ByteBuffer buffer) {
        return buffer;
    }
}
