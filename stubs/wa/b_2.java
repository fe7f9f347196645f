// Stand-in for Firestore's relocated directional index encoder: writes numbers and strings in ascending (a == 0) or descending order.
package wa;

import java.nio.charset.StandardCharsets;

public final class b_2 {
    public final int a;
    public final a_2 b;

    public b_2(int direction, a_2 encoder) {
        this.a = direction;
        this.b = encoder;
    }

    /** A signed number, big-endian with the sign bit flipped so that order is kept. */
    public void c(long value) {
        long sortable = value ^ Long.MIN_VALUE;
        for (int shift = 56; shift >= 0; shift -= 8) {
            byte part = (byte) (sortable >>> shift);
            if (a == 0) {
                b.a.d(part);
            } else {
                b.a.e(part);
            }
        }
    }

    /** A double, as bits that sort like the numbers. */
    public void a(double value) {
        long bits = Double.doubleToLongBits(value);
        c(bits < 0 ? ~bits ^ Long.MIN_VALUE : bits);
    }

    /** A string's UTF-8 bytes, ended by the separator 0, 1. */
    public void d(String value) {
        for (byte part : value.getBytes(StandardCharsets.UTF_8)) {
            if (a == 0) {
                b.a.b(part);
            } else {
                b.a.c(part);
            }
        }
        if (a == 0) {
            b.a.d((byte) 0);
            b.a.d((byte) 1);
        } else {
            b.a.e((byte) 0);
            b.a.e((byte) 1);
        }
    }
}
