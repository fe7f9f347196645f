// Stand-in for a relocated I/O library's buffer segment: bytes a[b until c], linked in a circular list.
package eg;

public final class w_2 {
    public static final int SIZE = 8192;

    public final byte[] a;
    public int b;
    public int c;
    public w_2 next;
    public w_2 prev;

    public w_2() {
        this.a = new byte[SIZE];
    }

    /** Unlinks this segment and returns the one after it, or null when it was the only one. */
    public w_2 a() {
        w_2 result = next != this ? next : null;
        if (prev != null) {
            prev.next = next;
        }
        if (next != null) {
            next.prev = prev;
        }
        next = null;
        prev = null;
        return result;
    }

    /** Links segment after this one and returns it. */
    public w_2 push(w_2 segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }
}
