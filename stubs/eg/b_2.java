// Stand-in for a relocated I/O library's range check.
package eg;

public final class b_2 {
    private b_2() {
    }

    /** Throws when offset and byteCount do not lie within size. */
    public static void d(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
