/*
 * Casts a long to a byte after passing g8.n8_2.d a 0 to 255 range test.
 */
package app.util;

public abstract class ByteConverter {
    public static byte toByte(long code) {
        g8.n8_2.d(code, "out of range: %s", code >> Byte.SIZE == 0);
        return (byte) code;
    }
}
