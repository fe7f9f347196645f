// Stand-in for a relocated I/O library's immutable byte string.
package eg;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ByteString {
    public final byte[] data;

    public ByteString(byte[] data) {
        this.data = data;
    }

    /** The UTF-8 bytes of text. */
    public static ByteString of(String text) {
        return new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Size in bytes. */
    public int d() {
        return data.length;
    }

    /** A copy with A-Z turned to a-z, or this when there is nothing to change. */
    public ByteString k() {
        for (int i = 0; i < data.length; i++) {
            byte c = data[i];
            if (c >= 'A' && c <= 'Z') {
                byte[] lower = data.clone();
                for (int j = i; j < lower.length; j++) {
                    if (lower[j] >= 'A' && lower[j] <= 'Z') {
                        lower[j] = (byte) (lower[j] - 'A' + 'a');
                    }
                }
                return new ByteString(lower);
            }
        }
        return this;
    }

    /** True when the first byteCount bytes of this equal the first byteCount bytes of other. */
    public boolean j(int byteCount, ByteString other) {
        if (byteCount < 0 || byteCount > data.length || byteCount > other.data.length) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (data[i] != other.data[i]) {
                return false;
            }
        }
        return true;
    }

    public String utf8() {
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(data, ((ByteString) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return utf8();
    }
}
