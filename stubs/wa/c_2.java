// Stand-in for Firestore's relocated ordered-code writer: bytes written so that byte order keeps value order (descending bytes inverted).
package wa;

import java.io.ByteArrayOutputStream;

public final class c_2 {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    /** A content byte, ascending: 0 and 0xff are escaped so they cannot end a field early. */
    public void b(byte value) {
        buffer.write(value);
        if (value == 0) {
            buffer.write(0xff);
        } else if (value == (byte) 0xff) {
            buffer.write(0);
        }
    }

    /** A content byte, descending. */
    public void c(byte value) {
        b(value);
        invertLast(value == 0 || value == (byte) 0xff ? 2 : 1);
    }

    /** A raw byte, ascending. */
    public void d(byte value) {
        buffer.write(value);
    }

    /** A raw byte, descending. */
    public void e(byte value) {
        buffer.write(~value);
    }

    private void invertLast(int count) {
        byte[] all = buffer.toByteArray();
        buffer.reset();
        for (int i = 0; i < all.length; i++) {
            buffer.write(i >= all.length - count ? ~all[i] : all[i]);
        }
    }
}
